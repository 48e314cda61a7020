package task;

import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

/** Shared runnable; {@code type} selects which action runs on {@code target}. */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final int type;

    public UiRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3: {
                // The merge of the recording has started: the loading dialog stays up until it ends.
                KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;
                karaokeActivity.showLoadingDialog(false);
                return;
            }
            default:
                return;
        }
    }
}
