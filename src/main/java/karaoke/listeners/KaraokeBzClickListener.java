/*
 * Click handler for the karaoke screen whose behaviour is picked by an action code fixed at
 * construction. Code 0 closes the activity and 1 toggles playback. Any other value switches to the
 * accompaniment track when the activity reports one, and otherwise shows a toast.
 */
package karaoke.listeners;

import android.view.View;

import app.ads3.ToastHelper;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KaraokeBzClickListener implements View.OnClickListener {

    public final KaraokeActivity activity;
    public final int action;

    /**
     * The int is only read in onClick, where every value other than 0 and 1 falls to the default
     * branch.
     */
    public KaraokeBzClickListener(KaraokeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                karaokeActivity.finish();
                return;
            }
            case 1: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                karaokeActivity.getMusicController().togglePlay();
                return;
            }
            default: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                // Without an accompaniment video the mode is left as it is and only the toast
                // appears.
                if (karaokeActivity.getHasBzVideo()) {
                    //如果有伴奏，切换到伴奏模式
                    karaokeActivity.setModelType(2);
                    karaokeActivity.updateModelChoose();
                    // The mode and its chooser UI are updated even when no song is current; only
                    // the replay needs one, so the song is flagged for accompaniment before
                    // playCurrent runs.
                    SongInfo songInfo = karaokeActivity.getMusicController().getCurrentSource();
                    if (songInfo != null) {
                        songInfo.setBzModel(true);
                        karaokeActivity.playCurrent();
                        return;
                    }
                    return;
                }
                String string = karaokeActivity.getString(R.string.video_no_bz);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.video_no_bz)");
                ToastHelper.showToast(string);
                return;
            }
        }
    }
}
