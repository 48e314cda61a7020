/*
 * Declares one method that receives a MainActivity to inject into.
 */
package app.callback;

import com.solsazo.sybezo.ui.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
