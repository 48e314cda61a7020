/*
 * Handles two clicks on the song detail screen by action code: 0 skips to the next track, and any
 * other code toggles the favorite state of the current song. Toggling needs a logged-in user; a
 * logged-out tap starts login instead.
 */
package app.play.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment;

import player.MusicController;

import user.CountdownController;

public final class PlaySongClickListener implements View.OnClickListener {
    /**
     * 0 is next track; every other value toggles the favorite.
     */
    public final int action;

    public final PlayDetailSongFragment fragment;

    public PlaySongClickListener(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            PlayDetailSongFragment playDetailSongFragment = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
            if (playDetailSongFragment.getUserManager().isLoggedIn()) {
                SongInfo songInfo = playDetailSongFragment.getViewModel3().getCurrentSong();
                // With no current song there is nothing to toggle, so the tap ends here.
                if (songInfo != null) {
                    playDetailSongFragment.getViewModel3().toggleFavorite(songInfo);
                    return;
                }
                return;
            }
            CountdownController userManager = playDetailSongFragment.getUserManager();
            FragmentActivity requireActivity = playDetailSongFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Starts login with the host activity; the favorite state is not changed.
            userManager.login(requireActivity);
        } else {
            PlayDetailSongFragment playDetailSongFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailSongFragment2, "this$0");
            MusicController musicController = playDetailSongFragment2.getViewModel3().getPlayer();
            // Ignored when the view model has no player.
            if (musicController != null) {
                musicController.playNext();
            }
        }
    }
}
