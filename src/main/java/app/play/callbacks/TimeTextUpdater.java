/*
 * Formats a duration in milliseconds as clock text and sets it on the fragment's time text view
 * when run.
 */
package app.play.callbacks;

import android.widget.TextView;

import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

import java.util.Formatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTextUpdater implements Runnable {
    /**
     * Length in milliseconds; zero or less, or a full day or more, shows as 00:00.
     */
    public final long duration;
    public final PlayDetailSongFragment fragment;

    public TimeTextUpdater(PlayDetailSongFragment fragment, long duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public final void run() {
        PlayDetailSongFragment fragment = this.fragment;
        long duration = this.duration;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.getBinding().playerButtons.container;
        String time;
        // only durations between zero and one day are formatted
        if (duration > 0L && duration < 86400000L) {
            // Worked example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds
            // and shows as 1:02:05. 90500 ms is 90 s and shows as 01:30 because hours are zero.
            // Leftover milliseconds are dropped.
            long totalSeconds = duration / 1000;
            long seconds = totalSeconds % 60;
            long minutes = totalSeconds / 60 % 60;
            long hours = totalSeconds / 3600;
            StringBuilder builder = new StringBuilder();
            // The formatter writes into a fresh builder with the default locale, so the digits
            // follow the device's locale.
            Formatter formatter = new Formatter(builder, Locale.getDefault());
            if (hours > 0L) {
                time = formatter.format("%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)).toString();
                Intrinsics.checkNotNullExpressionValue(time, "{\n            mFormatter\u2026nds).toString()\n        }");
            } else {
                time = formatter.format("%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)).toString();
                Intrinsics.checkNotNullExpressionValue(time, "{\n            mFormatter\u2026nds).toString()\n        }");
            }
        } else {
            time = "00:00";
        }
        textView.setText(time);
    }
}
