package karaoke;

import java.util.Locale;

import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

/** Shows the elapsed recording time, in milliseconds, as mm:ss on the recording panel. */
public final class RecordDurationRunnable implements Runnable {
    public final KaraokeActivity activity;
    public final long time;

    public RecordDurationRunnable(KaraokeActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public final void run() {
        this.activity.getBinding().layoutRecording.tvHint.setText(
                String.format(Locale.getDefault(), "%02d:%02d", time / 60000, time / 1000 % 60));
    }
}
