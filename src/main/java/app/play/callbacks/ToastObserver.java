package app.play.callbacks;

import androidx.lifecycle.Observer;

import app.ads3.ToastHelper;

import com.solsazo.sybezo.ui.play.PlayDetailFragment;

/**
 * Stateless shared observer. Values must be Strings or the cast throws, and null values produce no
 * toast.
 */
public final class ToastObserver implements Observer {

    public static final ToastObserver INSTANCE = new ToastObserver();

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        int i = PlayDetailFragment.DEFAULT_TAB_INDEX;
        if (str != null) {
            ToastHelper.showToast(str);
        }
    }
}
