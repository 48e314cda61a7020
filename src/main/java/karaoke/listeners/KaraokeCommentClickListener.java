/*
 * Click handler for the karaoke screen with two behaviours chosen by an action code. Code 0 opens
 * the comment dialog for the current song. Any other value restarts the song from the start, first
 * stopping and resetting an active recording. Both branches reach the song and the player through
 * the activity's music controller. The comment branch keeps its dialog in the activity's
 * commentDialog field, so a click while that dialog is showing creates no second copy.
 */
package karaoke.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ads3.ToastHelper;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;

import image.ImageBindingAdapter;

import wg.AudioRecorder;

import player.PlaySource;
import player.PlaylistController;

import kotlin.jvm.internal.Intrinsics;

public final class KaraokeCommentClickListener implements View.OnClickListener {

    public final KaraokeActivity activity;
    public final int action;

    public KaraokeCommentClickListener(KaraokeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                SongInfo songInfo = karaokeActivity.getMusicController().getCurrentSource();
                if (songInfo != null) {
                    // Search results cannot be commented on, so the user only gets a toast and no
                    // dialog is built.
                    if (songInfo.isYtbSearchData()) {
                        String string = karaokeActivity.getString(R.string.search_result_cant_comment);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_result_cant_comment)");
                        ToastHelper.showToast(string);
                    } else if (!ImageBindingAdapter.isShowing(karaokeActivity.commentDialog)) {
                        (karaokeActivity.commentDialog = PlayCommentDialogFragment.newInstance(songInfo.getSongId(), songInfo.getSongType())).reportHolder =
                                (PlaylistController<PlaySource>) (PlaylistController) karaokeActivity.getMusicController();
                        // The new dialog is stored on the activity and given the music controller
                        // as its reportHolder before it is read back here and shown under a fixed
                        // tag.
                        BaseDialogFragment baseDialogFragment = karaokeActivity.commentDialog;
                        if (baseDialogFragment != null) {
                            FragmentManager supportFragmentManager = karaokeActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                            baseDialogFragment.show(supportFragmentManager, "PlayCommentDialogFragment");
                        }
                    }
                }
                return;
            }
            default: {
                KaraokeActivity karaokeActivity = this.activity;
                Intrinsics.checkNotNullParameter(karaokeActivity, "this$0");
                // While recording, the recorder is stopped, the wave animation halted, and
                // recordState and the button updated before startRecordingSession is called, so
                // the restart begins a new session.
                if (karaokeActivity.isRecording()) {
                    AudioRecorder recorder = AudioRecorder.Companion.getInstance();
                    recorder.stopRecording();
                    karaokeActivity.getBinding().layoutRecording.waveView.stop();
                    karaokeActivity.recordState = 2;
                    karaokeActivity.updateRecordButton();
                    karaokeActivity.startRecordingSession();
                }
                // Seeking to 0 and resuming runs whether or not a recording was active, and also
                // when there is no current song.
                karaokeActivity.getMusicController().seekTo(0L);
                karaokeActivity.getMusicController().resume();
                return;
            }
        }
    }
}
