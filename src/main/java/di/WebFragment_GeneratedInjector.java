package di;

import com.solsazo.sybezo.ui.setting.WebFragment;

public interface WebFragment_GeneratedInjector {
    void injectWebFragment(WebFragment webFragment);
}
