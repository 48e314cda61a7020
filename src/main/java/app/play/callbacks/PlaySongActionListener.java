/*
 * Handles three clicks on the song detail screen, chosen by the action code: 0 adds the current
 * song to a playlist, 1 plays the previous track, and any other code opens the play queue. Adding
 * needs a logged-in user; otherwise the click starts login through the fragment's user manager and
 * adds nothing. Both dialog paths store the new dialog in a fragment field before showing it. They
 * skip the click while that stored dialog is still showing, so repeated taps open only one copy.
 */
package app.play.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.sybezo.MusicApp;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.service.MediaPlayService;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;
import com.solsazo.sybezo.ui.play.PlayQueueDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;

import image.ImageBindingAdapter;

import java.util.Objects;

import player.MusicController;
import player.PlaySource;
import player.PlaySourceHolder;
import player.PlaySourceType;
import player.PlaylistController;

import user.CountdownController;

public final class PlaySongActionListener implements View.OnClickListener {
    /**
     * 0 is add-to-playlist, 1 is previous track, and every other value opens the queue.
     */
    public final int action;

    public final PlayDetailSongFragment fragment;

    public PlaySongActionListener(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            PlayDetailSongFragment playDetailSongFragment = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
            // Login is checked first, so a logged-out user never reaches the source lookup.
            if (playDetailSongFragment.getUserManager().isLoggedIn()) {
                PlaySourceType playSourceType = PlaySourceHolder.INSTANCE.getCurrentSourceType();
                // -1 when there is no source type, 1 for MUSIC_TYB, 0 otherwise; only 1 yields a
                // controller and so a song to add.
                int sourceIndex = playSourceType == null ? -1 : (playSourceType == PlaySourceType.MUSIC_TYB ? 1 : 0);
                PlaySource playSource = null;
                PlaylistController playlistController;
                if (sourceIndex == 1) {
                    Objects.requireNonNull(MusicApp.Companion);
                    MediaPlayService mediaPlayService = MusicApp.playService;
                    if (mediaPlayService != null) {
                        playlistController = mediaPlayService.getMusicController();
                    } else {
                        playlistController = null;
                    }
                } else {
                    playlistController = null;
                }
                if (playlistController != null) {
                    playSource = playlistController.getCurrentSource();
                }
                // Does nothing when the source is not a SongInfo or when the add dialog from an
                // earlier tap is still showing.
                if ((playSource instanceof SongInfo) && (!ImageBindingAdapter.isShowing(playDetailSongFragment.playlistAddDialog))) {
                    SongInfo songInfo = (SongInfo) playSource;
                    Intrinsics.checkNotNullParameter(songInfo, "songInfo");
                    PlaylistAddDialogFragment playlistAddDialogFragment = new PlaylistAddDialogFragment();
                    Bundle bundle = new Bundle();
                    // The whole SongInfo goes to the dialog as a serializable argument.
                    bundle.putSerializable("songInfo", songInfo);
                    playlistAddDialogFragment.setArguments(bundle);
                    playDetailSongFragment.playlistAddDialog = playlistAddDialogFragment;
                    // Shown through the parent fragment's child manager; requireParentFragment
                    // throws IllegalStateException when there is no parent.
                    FragmentManager childFragmentManager = playDetailSongFragment.requireParentFragment()
                            .getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireParentFragment().childFragmentManager");
                    playlistAddDialogFragment.show(childFragmentManager, "PlaylistAddDialogFragment");
                    return;
                }
                return;
            }
            CountdownController userManager = playDetailSongFragment.getUserManager();
            FragmentActivity requireActivity = playDetailSongFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // On the logged-out path the activity is handed to login and the song is not added.
            userManager.login(requireActivity);
        } else if (i == 1) {
            PlayDetailSongFragment playDetailSongFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment2, "this$0");
            // With no player in the view model, the tap is ignored.
            MusicController musicController = playDetailSongFragment2.getViewModel3().getPlayer();
            if (musicController != null) {
                musicController.playPrevious();
            }
        } else {
            PlayDetailSongFragment playDetailSongFragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment3, "this$0");
            if (!ImageBindingAdapter.isShowing(playDetailSongFragment3.playQueueDialog)) {
                // Kept in the field before show, so later taps see it through isShowing.
                PlayQueueDialogFragment playQueueDialogFragment = playDetailSongFragment3.playQueueDialog = new PlayQueueDialogFragment();
                // The queue dialog uses this fragment's own child manager, not the parent's as the
                // playlist dialog does.
                FragmentManager childFragmentManager = playDetailSongFragment3.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                playQueueDialogFragment.show(childFragmentManager, "PlayQueueDialogFragment");
            }
        }
    }
}
