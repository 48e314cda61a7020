package di;

import com.solsazo.sybezo.ui.setting.SettingFragment;

public interface SettingFragment_GeneratedInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
