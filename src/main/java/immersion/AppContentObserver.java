/*
 * Content observer whose change callbacks are delivered on the main thread, shared as one instance
 * that the nested holder creates on first use.
 */
package immersion;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class AppContentObserver extends ContentObserver {

    public static final int DEFAULT_FLAG = 0;
    public Application application;
    public Boolean registered = Boolean.FALSE;

    public static class Holder {
        public static final AppContentObserver INSTANCE = new AppContentObserver();
    }

    public AppContentObserver() {
        // Passing a handler on the main looper makes onChange run on the UI thread.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Application application2 = application;
        if (application2 != null) {
            application2.getContentResolver();
        }
    }

}
