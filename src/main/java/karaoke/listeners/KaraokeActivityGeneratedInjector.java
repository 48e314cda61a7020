/*
 * One method through which a KaraokeActivity instance is handed over to be injected.
 */
package karaoke.listeners;

import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

public interface KaraokeActivityGeneratedInjector {
    void injectKaraokeActivity(KaraokeActivity karaokeActivity);
}
