/*
 * Toggles the shared music countdown between paused and running on each click. Resuming builds a
 * fresh tick timer from the stored remaining milliseconds, because a CountDownTimer always counts
 * its whole length again from start(). Pausing cancels the current timer and sets the flag. Either
 * path notifies every registered countdown listener, through onStart or onPause, and logs its own
 * event; with no countdown service the click does nothing.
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

public final class PauseCountdownListener implements View.OnClickListener {
    public static final PauseCountdownListener instance = new PauseCountdownListener();

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(MusicApp.Companion);
        MusicCountDownService musicCountDownService = MusicApp.countDownService;
        if (musicCountDownService != null) {
            if (musicCountDownService.paused) {
                // The new timer counts only what was left, so 90000 ms remaining resumes as a
                // 90-second countdown; it replaces the stored reference so that a later pause
                // cancels this timer.
                MusicCountDownService.TickTimer tickTimer = musicCountDownService.new TickTimer(musicCountDownService.remainingMillis);
                musicCountDownService.countDownTimer = tickTimer;
                tickTimer.start();
                musicCountDownService.paused = false;
                Iterator<MusicCountDownService.CountDownListener> iterator = musicCountDownService.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onStart();
                }
                EventLogger.logEvent("play_countdown_continue", null);
                return;
            }
            CountDownTimer countDownTimer = musicCountDownService.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // remainingMillis is not touched here, so the next click resumes from that value.
            musicCountDownService.paused = true;
            Iterator<MusicCountDownService.CountDownListener> iterator2 = musicCountDownService.listeners.iterator();
            while (iterator2.hasNext()) {
                iterator2.next().onPause();
            }
            EventLogger.logEvent("play_countdown_pause", null);
        }
    }
}
