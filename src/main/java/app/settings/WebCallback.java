/*
 * Single-method callback that hands a WebFragment to its implementer.
 */
package app.settings;

import com.solsazo.sybezo.ui.setting.WebFragment;

public interface WebCallback {

    void onWeb(WebFragment fragment);
}
