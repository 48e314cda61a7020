/*
 * Ties bar styling to a host's lifecycle by wrapping one ImmersionHelper built for the host passed
 * in. The host's lifecycle callbacks call onConfigurationChanged, resume and destroy, which apply,
 * reset or restore the bar through the helper according to its attached, finished and config
 * flags. destroy detaches the helper from its layout listener and from the shared manager's
 * listener list, then resets a parent helper's bar. It then drops the helper, after which every
 * method does nothing.
 */
package immersion;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ImmersionDelegate implements Runnable {

    /**
     * Null when the host is none of the supported types, and after destroy; each method checks it
     * first.
     */
    public ImmersionHelper helper;

    public ImmersionDelegate(Object obj) {
        Activity activity;
        // Dialog types are tested before plain fragments because a DialogFragment is also a
        // Fragment and would otherwise get the plain constructor.
        if (obj instanceof Activity) {
            activity = (Activity) obj;
            if (helper == null) {
                helper = new ImmersionHelper(activity);
            }
        } else if (obj instanceof Fragment) {
            Fragment fragment = (Fragment) obj;
            if (helper == null) {
                if (fragment instanceof DialogFragment) {
                    helper = new ImmersionHelper((DialogFragment) fragment);
                } else {
                    helper = new ImmersionHelper(fragment);
                }
            }
        } else if (obj instanceof android.app.Fragment) {
            android.app.Fragment fragment2 = (android.app.Fragment) obj;
            if (helper == null) {
                if (fragment2 instanceof android.app.DialogFragment) {
                    helper = new ImmersionHelper((android.app.DialogFragment) fragment2);
                } else {
                    helper = new ImmersionHelper(fragment2);
                }
            }
        }
    }


    /**
     * On a device where OSUtils.isEMUI3_x is false, the bar is always restored. Otherwise it is
     * applied only while attached, not finished and barEnabled, and restored in every other case.
     */
    public void onConfigurationChanged(Configuration configuration) {
        ImmersionHelper helper2 = helper;
        if (helper2 != null) {

            if (!OSUtils.isEMUI3_x()) {
                helper2.restoreBar();
            } else if (helper2.attached && !helper2.finished && helper.config.barEnabled) {
                helper2.applyBar();
            } else {
                helper.restoreBar();
            }

            ImmersionHelper helper3 = helper;
            if (helper3 != null && helper3.attached) {
                Objects.requireNonNull(helper3.config);
            }
        }
    }


    public void destroy() {
        ImmersionHelper helper = this.helper;
        if (helper != null) {
            if (helper.activity != null) {


                ViewTreeListener viewTreeListener = this.helper.viewTreeListener;
                if (viewTreeListener != null) {
                    // Removes the listener from the root view's observer only when it was
                    // registered, then drops the reference.
                    if (viewTreeListener.registered) {
                        viewTreeListener.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeListener);
                        viewTreeListener.registered = false;
                    }
                    this.helper.viewTreeListener = null;
                }

                int defaultCode = ImmersionManager.DEFAULT_CODE;
                ImmersionManager immersionManager = ImmersionManager.SingletonHolder.INSTANCE;
                Objects.requireNonNull(immersionManager);
                ArrayList<ImmersionListener> arrayList = immersionManager.listeners;
                if (arrayList != null) {
                    // Takes the helper out of the shared manager's listener list, if that list
                    // exists.
                    arrayList.remove(this.helper);
                }

                int defaultFlag = AppContentObserver.DEFAULT_FLAG;
                AppContentObserver appContentObserver = AppContentObserver.Holder.INSTANCE;

                ImmersionConfig immersionConfig = this.helper.config;
                Objects.requireNonNull(immersionConfig);
                Objects.requireNonNull(appContentObserver);

            }

            ImmersionHelper helper2 = this.helper;
            // A child helper hands the parent's saved restore flag back to the parent's config and
            // resets the parent's bar, unless the parent's state is 4.
            if (helper2.hasParent) {
                ImmersionHelper immersionHelper = helper2.parent;
                if (immersionHelper != null) {
                    immersionHelper.config.restoreFlag = immersionHelper.restoreFlag;
                    if (immersionHelper.config.state != 4) {
                        immersionHelper.resetBar();
                    }
                }
            }
            // Marked detached before being dropped, so code still holding the helper sees attached
            // as false.
            this.helper.attached = false;
            this.helper = null;
        }
    }


    public void resume() {
        ImmersionHelper helper2 = helper;
        if (helper2 != null && !helper2.finished && helper2.attached && helper2.config != null) {
            // The bar is reapplied on resume only on EMUI3_x devices with barOnResume set;
            // otherwise it is reset, unless the config state is 4.
            if (!OSUtils.isEMUI3_x() || !helper.config.barOnResume) {
                if (helper.config.state != 4) {
                    helper.resetBar();
                }
            } else {
                helper.applyBar();
            }
        }
    }


    @Override
    public void run() {
        ImmersionHelper helper2 = helper;
        if (helper2 != null) {
            Activity activity = helper2.activity;
            if (activity != null) {
                new ImmersionActivityTask(activity);
                throw null;
            }
        }
    }

}
