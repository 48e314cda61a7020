/*
 * Handles two clicks on the play detail screen, picked by the action code: 0 opens the menu dialog
 * for the current song, and any other code jumps the pager to its second page. The menu path gets
 * the current source only when the source type is MUSIC_TYB and the shared play service exists. It
 * opens the dialog only for a SongInfo, and only while no earlier menu dialog is showing.
 */
package app.play.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.sybezo.MusicApp;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.service.MediaPlayService;
import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
import com.solsazo.sybezo.ui.play.PlayDetailMenuDialogFragment;

import image.ImageBindingAdapter;

import java.util.Objects;

import app.binding.ViewPagerLayoutBinding;
import player.PlaySource;
import player.PlaySourceHolder;
import player.PlaySourceType;
import player.PlaylistController;

public final class PlayDetailMenuClickListener implements View.OnClickListener {

    /**
     * 0 selects the menu dialog; every other value selects the page switch.
     */
    public final int action;

    public final PlayDetailFragment fragment;

    public PlayDetailMenuClickListener(PlayDetailFragment playDetailFragment, int i) {
        this.action = i;
        this.fragment = playDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            PlayDetailFragment playDetailFragment = this.fragment;
            Intrinsics.checkNotNullParameter(playDetailFragment, "this$0");
            PlaySourceType playSourceType = PlaySourceHolder.INSTANCE.getCurrentSourceType();
            // -1 for no source type, 1 for MUSIC_TYB, 0 otherwise; any value but 1 leaves the
            // controller null and the click does nothing.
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
            if (playSource instanceof SongInfo && !ImageBindingAdapter.isShowing(playDetailFragment.menuDialog)) {
                // Sharing is offered only when the song id is not 0; for example, id 0 gives
                // shareEnable false.
                boolean shareEnable = ((SongInfo) playSource).getSongId() != 0;
                PlayDetailMenuDialogFragment playDetailMenuDialogFragment = new PlayDetailMenuDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("shareEnable", shareEnable);
                playDetailMenuDialogFragment.setArguments(bundle);
                // Stored before show, so the next click's isShowing check sees this dialog.
                playDetailFragment.menuDialog = playDetailMenuDialogFragment;
                // Uses this fragment's own child manager, unlike the song screen listeners, which
                // show their comment and playlist dialogs through the parent's.
                FragmentManager childFragmentManager = playDetailFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                playDetailMenuDialogFragment.show(childFragmentManager, "PlayDetailMenuDialogFragment");
            }
        } else {
            BaseFragment baseFragment = this.fragment;
            // Selects page index 1 at once, without a smooth scroll; the binding must be a
            // ViewPagerLayoutBinding, or the cast throws.
            Intrinsics.checkNotNullParameter(baseFragment, "this$0");
            ((ViewPagerLayoutBinding) baseFragment.getBinding()).viewPager.setCurrentItem(1, false);
        }
    }
}
