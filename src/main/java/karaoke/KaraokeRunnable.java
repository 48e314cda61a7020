package karaoke;

import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

/** Shared runnable for the karaoke screen; {@code type} selects the action. */
public final class KaraokeRunnable implements Runnable {
    public final KaraokeActivity activity;
    public final int type;

    public KaraokeRunnable(KaraokeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                // The merge has ended, saved or not.
                this.activity.hideLoadingDialog();
                return;
            default:
                return;
        }
    }
}
