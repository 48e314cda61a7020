/*
 * One method through which a KaraokeExplainActivity instance is handed over to be injected.
 */
package karaoke.listeners;

import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity;

public interface KaraokeExplainActivityGeneratedInjector {
    void injectKaraokeExplainActivity(KaraokeExplainActivity karaokeExplainActivity);
}
