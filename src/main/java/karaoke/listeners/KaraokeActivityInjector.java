package karaoke.listeners;

import android.content.Context;

import com.solsazo.sybezo.ui.karaoke.Hilt_KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * 用于为活动类提供依赖项
 * Injector callback for an {@link KaraokeActivity}. It injects dependencies once, through the
 * generated component of the given activity.
 */
public class KaraokeActivityInjector implements OnContextAvailableListener {
    public final Hilt_KaraokeActivity activity;

    public KaraokeActivityInjector(Hilt_KaraokeActivity activity) {
        this.activity = activity;
    }

    /**
     * This may be called more than once, and the injected flag makes only the first call inject.
     */
    @Override
    public void onContextAvailable(Context context) {
        Hilt_KaraokeActivity hilt = activity;
        // The flag is set before injecting, so a call re-entered during injection does not inject
        // again.
        if (!hilt.injected) {
            hilt.injected = true;
            //通过生成的组件注入依赖
            ((KaraokeActivityGeneratedInjector) hilt.generatedComponent()).injectKaraokeActivity((KaraokeActivity) hilt);
        }
    }
}
