/*
 * Stops the shared music countdown when the bound view is clicked. It resets the remaining time to
 * zero, cancels and drops the running timer, and clears the paused flag. It then tells every
 * registered countdown listener that the countdown was cancelled and logs an event. Nothing
 * happens when the app holds no countdown service.
 */
package app.play.callbacks;

import android.os.CountDownTimer;
import android.view.View;

import com.solsazo.sybezo.MusicApp;
import com.solsazo.sybezo.logic.service.MusicCountDownService;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import util.EventLogger;

public final class CancelCountdownListener implements View.OnClickListener {

    /**
     * Single shared instance; the listener keeps no state, so one object can serve every view.
     */
    public static final CancelCountdownListener instance = new CancelCountdownListener();

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(MusicApp.Companion);
        MusicCountDownService musicCountDownService = MusicApp.countDownService;
        if (musicCountDownService != null) {
            musicCountDownService.remainingMillis = 0;
            CountDownTimer countDownTimer = musicCountDownService.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            musicCountDownService.countDownTimer = null;
            musicCountDownService.paused = false;
            Iterator<MusicCountDownService.CountDownListener> iterator = musicCountDownService.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onCancel();
            }
            EventLogger.logEvent("play_countdown_end", null);
        }
    }
}
