/*
 * Handles two clicks on the song detail screen, chosen by the action code given at construction:
 * code 0 turns the host activity to landscape, and any other code opens the comment dialog for the
 * current song. The comment path reads the current source type and takes the music controller from
 * the shared play service only for the MUSIC_TYB type. It goes on only when that controller's
 * current source is a SongInfo. The new dialog is stored in the fragment's playCommentDialog
 * field, which later clicks check so that only one copy is shown.
 */
package app.play.callbacks;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.MusicApp;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.service.MediaPlayService;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

import image.ImageBindingAdapter;

import java.util.Objects;

import app.ads3.ToastHelper;
import player.MusicController;
import player.PlaySource;
import player.PlaySourceHolder;
import player.PlaySourceType;
import player.PlaylistController;

public final class PlayCommentClickListener implements View.OnClickListener {

    /**
     * 0 selects the landscape action; every other value selects the comment action.
     */
    public final int action;

    public final PlayDetailSongFragment fragment;

    public PlayCommentClickListener(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            PlayDetailSongFragment playDetailSongFragment = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
            PlaySourceType playSourceType = PlaySourceHolder.INSTANCE.getCurrentSourceType();
            MusicController musicController = null;
            // -1 means no source type, 1 means MUSIC_TYB and 0 any other type; only 1 leads to a
            // controller, so a null or other type leaves the click without effect.
            int sourceIndex = -1;
            if (playSourceType != null) {
                sourceIndex = (playSourceType == PlaySourceType.MUSIC_TYB ? 1 : 0);
            }
            PlaylistController playlistController = null;
            if (sourceIndex == 1) {
                Objects.requireNonNull(MusicApp.Companion);
                MediaPlayService mediaPlayService = MusicApp.playService;
                if (mediaPlayService != null) {
                    playlistController = mediaPlayService.getMusicController();
                }
            }
            PlaySource playSource = null;
            if (playlistController != null) {
                playSource = playlistController.getCurrentSource();
            }
            if (playSource instanceof SongInfo) {
                SongInfo songInfo = (SongInfo) playSource;
                // Search results cannot take comments: a toast explains this and no dialog opens.
                if (songInfo.isYtbSearchData()) {
                    String string = playDetailSongFragment.getString(R.string.search_result_cant_comment);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_result_cant_comment)");
                    ToastHelper.showToast(string);
                    return;
                }
                // Skips the click while an earlier comment dialog is still showing.
                if (!ImageBindingAdapter.isShowing(playDetailSongFragment.playCommentDialog)) {
                    Integer songId = songInfo.getSongId();
                    String songType = songInfo.getSongType();
                    PlayCommentDialogFragment playCommentDialogFragment = new PlayCommentDialogFragment();
                    Bundle bundle = new Bundle();
                    // A null song id is sent as -1 and a null song type as an empty string.
                    bundle.putInt("songId", songId != null ? songId.intValue() : -1);
                    String str = "";
                    if (songType == null) {
                        songType = str;
                    }
                    bundle.putString("songType", songType);
                    playCommentDialogFragment.setArguments(bundle);
                    playDetailSongFragment.playCommentDialog = playCommentDialogFragment;
                    // The source type and controller are looked up again to give the dialog its
                    // report holder; outside MUSIC_TYB the holder stays null.
                    PlaySourceType playSourceType2 = PlaySourceHolder.INSTANCE.getCurrentSourceType();
                    int currentIndex = -1;
                    if (playSourceType2 != null) {
                        currentIndex = (playSourceType2 == PlaySourceType.MUSIC_TYB ? 1 : 0);
                    }
                    if (currentIndex == 1) {
                        Objects.requireNonNull(MusicApp.Companion);
                        MediaPlayService mediaPlayService2 = MusicApp.playService;
                        if (mediaPlayService2 != null) {
                            musicController = mediaPlayService2.getMusicController();
                        }
                    }
                    playCommentDialogFragment.reportHolder = (PlaylistController<PlaySource>) (PlaylistController) musicController;
                    BaseDialogFragment baseDialogFragment = playDetailSongFragment.playCommentDialog;
                    if (baseDialogFragment != null) {
                        // Shown through the parent fragment's child manager; requireParentFragment
                        // throws IllegalStateException when this fragment has no parent.
                        FragmentManager childFragmentManager = playDetailSongFragment.requireParentFragment()
                                .getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireParentFragment().childFragmentManager");
                        baseDialogFragment.show(childFragmentManager, "PlayCommentDialogFragment");
                    }
                }
            }
        } else {
            Fragment hostFragment = this.fragment;
            Intrinsics.checkNotNullParameter(hostFragment, "this$0");
            // The orientation request goes to the activity, so it applies to the whole activity,
            // not just this fragment.
            hostFragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
