/*
 * Framework fragment that forwards configuration changes, resume and destroy from its host to an
 * optional ImmersionDelegate; with no delegate set, each callback runs only the superclass method.
 */
package immersion;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Objects;

public final class ImmersionFragment extends Fragment {

    public ImmersionDelegate delegate;


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ImmersionDelegate delegate2 = delegate;
        if (delegate2 != null) {
            getResources().getConfiguration();
            ImmersionHelper helper = delegate2.helper;
            if (helper != null && helper.attached) {
                Objects.requireNonNull(helper.config);
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ImmersionDelegate delegate2 = delegate;
        if (delegate2 != null) {
            // The delegate restores or reapplies the bar for the new configuration.
            delegate2.onConfigurationChanged(configuration);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionDelegate delegate2 = delegate;
        if (delegate2 != null) {
            delegate2.destroy();
            // Cleared after destroy so that later callbacks on this fragment do not reach a
            // destroyed delegate.
            delegate = null;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ImmersionDelegate delegate2 = delegate;
        if (delegate2 != null) {
            // Resets or reapplies the bar each time this fragment resumes.
            delegate2.resume();
        }
    }
}
