/*
 * Lets a component inject a KaraokeSaveFragment; AppComponent hands it the shared controller.
 */
package di;

import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment;

public interface KaraokeSaveFragment_GeneratedInjector {
    void injectKaraokeSaveFragment(KaraokeSaveFragment karaokeSaveFragment);
}
