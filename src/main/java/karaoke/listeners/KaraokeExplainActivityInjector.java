package karaoke.listeners;

import android.content.Context;

import com.solsazo.sybezo.ui.karaoke.Hilt_KaraokeExplainActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injector callback for an {@link KaraokeExplainActivity}. It injects dependencies once, through
 * the generated component of the given activity.
 */
public class KaraokeExplainActivityInjector implements OnContextAvailableListener {
  public final Hilt_KaraokeExplainActivity activity;

  public KaraokeExplainActivityInjector(Hilt_KaraokeExplainActivity activity) {
    this.activity = activity;
  }

  /**
   * This may be called more than once, and the injected flag makes only the first call inject.
   */
  @Override
  public void onContextAvailable(Context context) {
    Hilt_KaraokeExplainActivity hilt = activity;
    // The flag is set before injecting, so a call re-entered during injection does not inject
    // again.
    if (!hilt.injected) {
      hilt.injected = true;
      ((KaraokeExplainActivityGeneratedInjector) hilt.generatedComponent()).injectKaraokeExplainActivity((KaraokeExplainActivity) hilt);
    }
  }
}
