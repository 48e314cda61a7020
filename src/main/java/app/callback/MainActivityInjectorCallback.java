/*
 * Injects the activity once its context becomes available. The injected flag on the shared
 * Hilt_MainActivity is set before the generated component's inject runs, so later context
 * callbacks skip the injection. generatedComponent() must return a MainActivityInjector, or the
 * cast fails.
 */
package app.callback;

import android.content.Context;

import com.solsazo.sybezo.ui.Hilt_MainActivity;
import com.solsazo.sybezo.ui.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjectorCallback implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjectorCallback(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_MainActivity a = activity;
        // 只注入一次
        if (!a.injected) {
            a.injected = true;
            ((MainActivityInjector) a.generatedComponent()).inject((MainActivity) a);
        }
    }
}
