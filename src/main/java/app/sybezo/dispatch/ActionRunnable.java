/*
 * Runs one deferred action chosen by an integer selector: the constructor stores a target object
 * and a type, and run() casts the target to the class that type expects and makes one call on it.
 * Types 0 to 10 have their own branch, and every other value falls through to the splash-screen
 * branch. The caller must pair each type with the matching target; a mismatch surfaces as a
 * ClassCastException only when run() executes.
 */
package app.sybezo.dispatch;

import app.task.CallbackAdapter;
import app.task.ExecutionContext;

import android.content.Intent;
import android.text.Layout;

import player.YoutubeController;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.splash.SplashActivity;

import kotlinx.coroutines.CompletableDeferred;
import listener.LoadMoreListener;
import media.MediaLoader;
import media.MediaPeriod;
import playback.PlaybackController;
import work.Worker;

import java.util.Objects;

/** Shared runnable; {@code type} selects which action runs on {@code target}. */
public final class ActionRunnable implements Runnable {
    /**
     * Branch selector, fixed at construction, so posting the same instance again repeats the same
     * action.
     */
    public final int type;

    public final Object target;

    public ActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LoadMoreController controller = (LoadMoreController) this.target;
                LoadMoreListener listener = controller.loadMoreListener;
                // A missing listener makes this a no-op rather than an error.
                if (listener != null) {
                    listener.onLoadMore();
                }
                return;
            case 1:
                ExecutionContext executionContext = (ExecutionContext) this.target;
                executionContext.guard.runCriticalSection(new CallbackAdapter(executionContext, 0));
                return;
            case 2:
                CompletableDeferred<Object> completable = (CompletableDeferred<Object>) this.target;
                // Completing with null only signals that this point was reached.
                // CompletableDeferred.complete returns false and changes nothing if the deferred
                // is already complete, so running this again has no further effect.
                completable.complete(null);
                return;
            case 3:
                MediaPeriod period = (MediaPeriod) this.target;
                // Released periods are skipped. A live period with no callback throws
                // NullPointerException from requireNonNull here.
                if (!period.released) {
                    MediaLoader.Callback callback = period.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinueLoadingRequested(period);
                }
                return;
            case 4:
                PlaybackController playbackController = (PlaybackController) this.target;
                playbackController.update();
                return;
            case 5:
                com.google.android.exoplayer2.ui.c_2 controlView = (com.google.android.exoplayer2.ui.c_2) this.target;
                controlView.m();
                return;
            case 6:
                Worker worker = (Worker) this.target;
                worker.process(false);
                return;
            case 7:
                YoutubeController youtubeController = (YoutubeController) this.target;
                // Playback starts only when the web view reports it can play; otherwise this run
                // does nothing and nothing here retries.
                if (youtubeController.webView.getCanPlay())
                    youtubeController.play();
                return;
            case 8:
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                karaokeActivity.updateRecordButton();
                return;
            case 9:
                PlayDetailSongFragment songFragment = (PlayDetailSongFragment) this.target;
                songFragment.getBinding().playerButtons.actionText.setText(songFragment.getString(R.string.continue_str));
                return;
            case 10:
                PlaylistDetailByUserCreateFragment userCreateFragment = (PlaylistDetailByUserCreateFragment) this.target;
                Layout layout = userCreateFragment.getBinding().introText.getLayout();
                int ellipsisCount = 0;
                // The layout is null before the text view has been laid out, which leaves the
                // count at 0. Otherwise the last line's ellipsis count decides: above 0 shows
                // titleText (0 is View.VISIBLE), and 0 hides it (8 is View.GONE).
                if (layout != null)
                    ellipsisCount = layout.getEllipsisCount(userCreateFragment.getBinding().introText.getLineCount() - 1);
                userCreateFragment.getBinding().titleText.setVisibility((ellipsisCount > 0) ? 0 : 8);
                return;
        }
        // Reached for any type outside 0 to 10. It opens MainActivity and finishes the splash
        // activity, so back navigation does not return to it.
        SplashActivity splashActivity = (SplashActivity) this.target;
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
