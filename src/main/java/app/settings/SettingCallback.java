/*
 * Single-method callback that hands a SettingFragment to its implementer.
 */
package app.settings;

import com.solsazo.sybezo.ui.setting.SettingFragment;

public interface SettingCallback {

    void onSetting(SettingFragment fragment);
}
