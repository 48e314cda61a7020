/*
 * Observer that shows each non-null emitted string as a toast; null values are ignored.
 */
package app.play.callbacks;

import androidx.lifecycle.Observer;

import app.ads3.ToastHelper;

public final class ToastObserver implements Observer {

    public static final ToastObserver INSTANCE = new ToastObserver();

    @Override
    public final void onChanged(Object obj) {
        // Any non-String value makes this cast throw ClassCastException.
        String str = (String) obj;
        if (str != null) {
            ToastHelper.showToast(str);
        }
    }
}
