/*
 * Handles view clicks through one listener class. Each instance stores a target and an integer
 * type, and onClick casts the target to the class that type expects and acts on it. The actions
 * include navigating up, dismissing dialogs, resuming playback, toggling favorites and sending the
 * user to login. Screens that need a signed-in user check the user manager first: a signed-in user
 * gets the action, and anyone else is passed to login with the fragment's activity. Types 0 to 22
 * have their own branch, and any other value falls through to the message-screen branch. The
 * caller must pair type and target correctly, or a ClassCastException is thrown when the view is
 * clicked.
 */
package app.sybezo.dispatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;
import com.solsazo.sybezo.ui.home.PlatePlaylistFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.login.LoginActivity;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayCountdownChooseDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;
import com.solsazo.sybezo.ui.play.PlayQueueDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.solsazo.sybezo.ui.singer.SingerDetailFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment;
import com.solsazo.sybezo.ui.user.UserFragment;
import com.solsazo.sybezo.ui.user.UserMessageFragment;

import remote.Callbacks;
import app.playlist.action.FavoriteResetHandler;
import app.playlist.action.IgnoreMessageHandlerA;
import app.playlist.action.MarkFavoriteAction;
import app.playlist.action.IgnoreMessageHandlerB;
import app.playlist.action.PlaylistUnfavoriteHandler;
import app.playlist.action.MessageIgnoreHandler;
import app.playlist.action.PlaylistFavoriteHandler;
import app.playlist.action.NoOpMessageHandler;

import user.CountdownController;

import navigation.NavigationUtil;

import kotlin.Unit;

/** Shared click listener; {@code type} selects which action runs on {@code target}. */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Branch selector, fixed at construction. A single instance always performs the same action,
     * so each view needs its own instance with the right target.
     */
    public final int type;

    public final Object target;

    public ViewClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                LoadMoreController controller = (LoadMoreController) this.target;
                // Only load states 3 and 1 trigger a reset. A click in any other state does
                // nothing.
                if (controller.loadState == 3) {
                    controller.resetLoadMoreState();
                } else if (controller.loadState == 1) {
                    controller.resetLoadMoreState();
                }
                return;
            case 1:
                Function0 $listener = (Function0) this.target;
                // A null target casts without error, and this check turns the click into a no-op.
                if ($listener != null)
                    $listener.invoke();
                return;
            case 2:
                UserDetailSubscribeButton subscribeButton = (UserDetailSubscribeButton) this.target;
                Function0<Unit> onSubscribeClick = subscribeButton.getOnSubscribe();
                // The subscribe callback is invoked without a null check, so it must be set on the
                // button before it can be clicked.
                onSubscribeClick.invoke();
                return;
            case 3:
                PlatePlaylistFragment platePlaylistFragment = (PlatePlaylistFragment) this.target;
                platePlaylistFragment.navigateUp();
                return;
            case 4:
                KaraokeExplainActivity karaokeExplainActivity = (KaraokeExplainActivity) this.target;
                karaokeExplainActivity.finish();
                return;
            case 5:
                KaraokePlayFragment karaokePlayFragment = (KaraokePlayFragment) this.target;
                // Resume is requested only when the record player is not already in STATE_PLAYING,
                // so a click during playback changes nothing.
                if (karaokePlayFragment.getRecordViewModel().getRecordPlayerController().getPlayerState() != player.PlayerState.STATE_PLAYING)
                    karaokePlayFragment.getRecordViewModel().getRecordPlayerController().resume();
                return;
            case 6:
                PlayCommentDialogFragment commentDialog = (PlayCommentDialogFragment) this.target;
                commentDialog.dismiss();
                return;
            case 7:
                PlayCountdownChooseDialogFragment countdownDialog = (PlayCountdownChooseDialogFragment) this.target;
                kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onNumberSelected = countdownDialog.onNumberSelected;
                // The selected value is multiplied by 1000 and 60, so it is treated as minutes and
                // passed on in milliseconds: 15 becomes 900000. The callback runs before dismiss,
                // and a null callback still dismisses the dialog.
                if (onNumberSelected != null)
                    onNumberSelected.invoke(countdownDialog.selectedValue * 1000 * 60);
                countdownDialog.dismiss();
                return;
            case 8:
                BottomSheetBehavior<?> $behavior = (BottomSheetBehavior<?>) this.target;
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet collapses rather
                // than hides.
                $behavior.setState(4);
                return;
            case 9:
                PlayDetailLyricsFragment lyricsFragment = (PlayDetailLyricsFragment) this.target;
                // A signed-in user toggles the favorite on the current song, and the click does
                // nothing when no song is current. A signed-out user is sent to login instead.
                // requireActivity throws IllegalStateException if the fragment is detached.
                if (lyricsFragment.getUserManager().isLoggedIn()) {
                    SongInfo songInfo = lyricsFragment.getPlayViewModel().getCurrentSong();
                    if (songInfo != null)
                        lyricsFragment.getPlayViewModel().toggleFavorite(songInfo);
                } else {
                    CountdownController countdownController = lyricsFragment.getUserManager();
                    FragmentActivity lyricsActivity = lyricsFragment.requireActivity();
                    countdownController.login(lyricsActivity);
                }
                return;
            case 10:
                PlayItemMenuDialogFragment itemMenuDialog = (PlayItemMenuDialogFragment) this.target;
                kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteAction = itemMenuDialog.onDeleteAction;
                // The delete callback, if set, runs before the dialog is dismissed.
                if (onDeleteAction != null)
                    onDeleteAction.invoke();
                itemMenuDialog.dismiss();
                return;
            case 11:
                PlayQueueDialogFragment queueDialog = (PlayQueueDialogFragment) this.target;
                queueDialog.dismiss();
                return;
            case 12:
                PlaylistAddSongFragment addSongFragment = (PlaylistAddSongFragment) this.target;
                addSongFragment.navigateUp();
                return;
            case 13:
                PlaylistDetailByTopFragment topFragment = (PlaylistDetailByTopFragment) this.target;
                // With no playlist detail bound yet, the click does nothing: neither the favorite
                // toggle nor the login prompt runs.
                if (topFragment.getBinding().getPlaylistDetail() != null) {
                    CountdownController url = topFragment.userManager;
                    if (url.isLoggedIn()) {
                        if (topFragment.getBinding().getPlaylistDetail() != null) {
                            PlaylistDetailInfo playlistDetail = topFragment.getBinding().getPlaylistDetail();
                            // A detail whose isFavorite() is 1 is unsaved through
                            // cancelSavePlaylist. Any other value follows the playlist. Both calls
                            // use the playlist id.
                            if (playlistDetail.isFavorite() == 1) {
                                Callbacks callbacks = topFragment.getViewModel().cancelSavePlaylist(playlistDetail.getPlaylistId());
                                PlaylistUnfavoriteHandler unfavoriteHandler = new PlaylistUnfavoriteHandler(playlistDetail, topFragment);
                                MessageIgnoreHandler errorHandler = MessageIgnoreHandler.INSTANCE;
                                // The success and error handlers are attached to the returned
                                // Callbacks object after the request call, rather than passed into
                                // it. The success handler receives the detail and the fragment it
                                // updates.
                                callbacks.onSuccess = unfavoriteHandler;
                                callbacks.onError = errorHandler;
                            } else {
                                Callbacks callbacks = topFragment.getViewModel().followPlaylist(playlistDetail.getPlaylistId());
                                PlaylistFavoriteHandler favoriteHandler = new PlaylistFavoriteHandler(playlistDetail, topFragment);
                                NoOpMessageHandler errorHandler = NoOpMessageHandler.INSTANCE;
                                callbacks.onSuccess = favoriteHandler;
                                callbacks.onError = errorHandler;
                            }
                        }
                    } else {
                        // Signed-out path: login is started from the hosting activity, and the
                        // favorite request is not made.
                        url = topFragment.userManager;
                        FragmentActivity topActivity = topFragment.requireActivity();
                        url.login(topActivity);
                    }
                }
                return;
            case 14:
                PlaylistDetailByUserCreateFragment userCreateFragment = (PlaylistDetailByUserCreateFragment) this.target;
                userCreateFragment.loadPlaylistDetail();
                return;
            case 15:
                PlaylistDetailByUserLikeFragment userLikeFragment = (PlaylistDetailByUserLikeFragment) this.target;
                FragmentActivity userLikeActivity = userLikeFragment.requireActivity();
                // The bundle always carries -1 under the key playlistId before navigating to the
                // add-song screen.
                Integer playlistId = -1;
                Bundle bundle = new Bundle();
                bundle.putInt("playlistId", playlistId != null ? playlistId.intValue() : -1);
                NavigationUtil.navigate(userLikeActivity, R.id.action_to_playlistAddSongFragment, bundle);
                return;
            case 16:
                PlaylistDetailFragment detailFragment = (PlaylistDetailFragment) this.target;
                // Mirrors the top-playlist branch but reads the bound mPlaylistInfo and uses its
                // own success and error handlers. Favorite value 1 cancels the save, any other
                // value follows, and a missing info makes the click a no-op.
                if (detailFragment.getBinding().mPlaylistInfo != null) {
                    CountdownController url2 = detailFragment.userManager;
                    if (url2.isLoggedIn()) {
                        if (detailFragment.getBinding().mPlaylistInfo != null) {
                            PlaylistDetailInfo playlistInfo = detailFragment.getBinding().mPlaylistInfo;
                            if (playlistInfo.isFavorite() == 1) {
                                Callbacks callbacks = detailFragment.getViewModel().cancelSavePlaylist(playlistInfo.getPlaylistId());
                                FavoriteResetHandler resetHandler = new FavoriteResetHandler(playlistInfo, detailFragment);
                                IgnoreMessageHandlerA errorHandler = IgnoreMessageHandlerA.INSTANCE;
                                callbacks.onSuccess = resetHandler;
                                callbacks.onError = errorHandler;
                            } else {
                                Callbacks callbacks = detailFragment.getViewModel().followPlaylist(playlistInfo.getPlaylistId());
                                MarkFavoriteAction markFavoriteAction = new MarkFavoriteAction(playlistInfo, detailFragment);
                                IgnoreMessageHandlerB errorHandler = IgnoreMessageHandlerB.INSTANCE;
                                callbacks.onSuccess = markFavoriteAction;
                                callbacks.onError = errorHandler;
                            }
                        }
                    } else {
                        url2 = detailFragment.userManager;
                        FragmentActivity detailActivity = detailFragment.requireActivity();
                        url2.login(detailActivity);
                    }
                }
                return;
            case 17:
                PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
                // Only a signed-in user gets the create-playlist dialog; anyone else is sent to
                // login.
                if (playlistFragment.getUserManager().isLoggedIn()) {
                    playlistFragment.showCreatePlaylistDialog();
                } else {
                    CountdownController countdownController = playlistFragment.getUserManager();
                    FragmentActivity playlistActivity = playlistFragment.requireActivity();
                    countdownController.login(playlistActivity);
                }
                return;
            case 18:
                SearchByYtbFragment searchFragment = (SearchByYtbFragment) this.target;
                // Clears the search field by setting an empty string.
                searchFragment.getBinding().etSearch.setText("");
                return;
            case 19:
                SingerDetailFragment singerDetailFragment = (SingerDetailFragment) this.target;
                singerDetailFragment.navigateUp();
                return;
            case 20:
                SingerFragment singerFragment = (SingerFragment) this.target;
                singerFragment.navigateUp();
                return;
            case 21:
                SingerSubscribeFragment subscribeFragment = (SingerSubscribeFragment) this.target;
                subscribeFragment.loadSubscribes();
                return;
            case 22:
                UserFragment userFragment = (UserFragment) this.target;
                FragmentActivity context = userFragment.requireActivity();
                // Starts LoginActivity from the hosting activity without finishing it, so back
                // navigation returns here.
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
        }
        // Reached for every type above 22; the target must then be the message fragment, which
        // navigates up.
        UserMessageFragment messageFragment = (UserMessageFragment) this.target;
        messageFragment.navigateUp();
    }
}
