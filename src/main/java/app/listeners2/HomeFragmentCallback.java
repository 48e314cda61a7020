/*
 * Single-method callback whose implementer is handed the HomeFragment to refresh.
 */
package app.listeners2;

import com.solsazo.sybezo.ui.home.HomeFragment;

public interface HomeFragmentCallback {
    void refreshHome(HomeFragment fragment);
}
