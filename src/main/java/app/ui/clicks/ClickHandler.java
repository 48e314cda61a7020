/*
 * Turns each view click into one screen action by switching on an integer type fixed at
 * construction, then casting the stored target to the class that branch expects. The branches fall
 * into a few groups. Some call a method on the target directly, such as dismiss, navigateUp,
 * loadData or createPlaylist. Some navigate through NavigationUtil with an optional Bundle. Some
 * call login when no user is logged in. The rest show a loading dialog, start a NetViewModel
 * request and attach success and error handlers built around the same target. No state is shared
 * between clicks beyond the fields of the target objects that the branches read and write.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo;
import com.solsazo.sybezo.logic.vm.NetViewModel;
import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;
import com.solsazo.sybezo.ui.karaoke.KaraokeFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeSearchFragment;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment;
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;
import com.solsazo.sybezo.ui.play.ReportDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.solsazo.sybezo.ui.setting.FeedbackFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment;
import com.solsazo.sybezo.ui.user.UserFragment;
import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import remote.Callbacks;
import player.MusicController;

import app.ads3.AdLoaderFactory;
import app.ads3.ToastHelper;
import user.CountdownController;
import image.ImageBindingAdapter;
import app.logic.request.NetFavoriteSongCall;
import app.logic.request.ShareUrlFetch;
import app.misc.TimeUtils;
import navigation.NavigationUtil;
import app.paging.MessageAction;
import app.paging.ShareTextAction;
import app.play.callbacks.PlayCommentErrorAction;
import app.play.callbacks.PlayCommentUpdateAction;
import app.play.callbacks.ReportDialogDismissAction;
import app.play.callbacks.ReportErrorAction;
import app.playlist.action.OpenPlaylistLikeAction;
import app.playlist.action.PlaylistAddDialogDismiss;
import app.playlist.action.PlaylistAddErrorHandler;
import report.ReportType;
import adapter.SearchHistoryAdapter;

// Shared click listener; type selects the action, target is the object the action works on.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor and read only by onClick. Values 0 through 23 each have their
     * own branch, and every other value, including negatives, takes the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the branch for type casts to, or onClick throws
     * ClassCastException at click time. A null target passes the cast, but the first member access
     * then throws NullPointerException.
     */
    public final Object target;

    /**
     * The target comes first and the type second. For example, new ClickHandler(dialog, 12) makes
     * a click call createPlaylist on a PlaylistCreateDialogFragment.
     */
    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Every branch ends with return, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ViewSelector selector = (ViewSelector) this.target;
                // indexOf returns -1 when the clicked view is not in the list. The range check
                // below then skips the callback, so the click counts as intercepted and nothing is
                // selected.
                int indexOf = selector.views.indexOf(view);
                List<View> views = selector.views;
                boolean intercepted = true;
                if (indexOf >= 0 && indexOf < views.size()) {
                    // With a list of three views and a click on the third, the callback gets
                    // (view, 2, TRUE, TRUE). A true result consumes the click, and false lets the
                    // selection below run.
                    intercepted = selector.config.firstResume.invoke(views.get(indexOf), Integer.valueOf(indexOf), Boolean.TRUE, Boolean.TRUE).booleanValue();
                }
                if (!intercepted) {
                    // The position is looked up again after the callback has run, so the selection
                    // uses the view's position at that moment.
                    int index = selector.views.indexOf(view);
                    selector.selectIndex(index, true, true, true, false);
                    return;
                }
                return;
            }
            case 1: {
                UserDetailSubscribeButton button = (UserDetailSubscribeButton) this.target;
                // The function from the button's getter is invoked with no null check.
                Function0<Unit> onCancelSubscribeClick = button.getOnUnsubscribe();
                onCancelSubscribeClick.invoke();
                return;
            }
            case 2: {
                KaraokeFragment fragment = (KaraokeFragment) this.target;
                fragment.loadData();
                return;
            }
            case 3: {
                DialogFragment fragment = (KaraokePlayFragment) this.target;
                fragment.dismiss();
                return;
            }
            case 4: {
                KaraokeSearchFragment fragment = (KaraokeSearchFragment) this.target;
                // The keyboard is hidden before the screen is left, so the navigation happens only
                // after the hide call.
                fragment.hideKeyboard();
                fragment.navigateUp();
                return;
            }
            case 5: {
                PlayCommentDialogFragment dialog = (PlayCommentDialogFragment) this.target;
                int defaultIndex = PlayCommentDialogFragment.DEFAULT_INDEX;
                dialog.loadComments();
                return;
            }
            case 6: {
                PlayCommentEditDialogFragment dialog = (PlayCommentEditDialogFragment) this.target;
                // A songId of -1 or an empty songType means no song is bound to the dialog, and
                // the click is then ignored without any message.
                if (dialog.songId != -1 && dialog.songType.length() != 0) {
                    // Surrounding whitespace is trimmed first, so a comment made only of spaces
                    // counts as empty and shows the content_not_empty toast.
                    String comment = StringsKt.trim(dialog.getBinding().etComment.getText().toString()).toString();
                    if (comment.length() == 0) {
                        String string = dialog.getString(R.string.content_not_empty);
                        ToastHelper.showToast(string);
                        return;
                    }
                    // The loading dialog is shown before the request starts. The update and error
                    // actions both hold the dialog, so they can act on it when the result arrives.
                    dialog.showLoadingDialog(false);
                    NetViewModel viewModel = dialog.getViewModel();
                    int songId = dialog.songId;
                    String songType = dialog.songType;
                    // Same request pattern as the other network cases: the view model launches the
                    // call and keeps it in pendingResults, then onSuccess and onError are set.
                    Callbacks callbacks = viewModel.saveSongComment(songId, songType, comment);
                    PlayCommentUpdateAction updateAction = new PlayCommentUpdateAction(dialog);
                    PlayCommentErrorAction errorAction = new PlayCommentErrorAction(dialog);
                    callbacks.onSuccess = updateAction;
                    callbacks.onError = errorAction;
                    return;
                }
                return;
            }
            case 7: {
                PlayDetailFragment fragment = (PlayDetailFragment) this.target;
                MusicController controller = fragment.getViewModel2().getPlayer();
                // When the view model has no player, the click does nothing.
                if (controller != null) {
                    controller.togglePlay();
                    return;
                }
                return;
            }
            case 8: {
                PlayDetailLyricsFragment fragment = (PlayDetailLyricsFragment) this.target;
                // Adding to a playlist requires a login. Without one, the branch below calls login
                // and opens no dialog on this click.
                if (fragment.getUserManager().isLoggedIn()) {
                    // Checking the stored dialog keeps a repeated click from stacking a second add
                    // dialog while one is still showing.
                    if (!ImageBindingAdapter.isShowing(fragment.playlistAddDialog)) {
                        SongInfo songInfo = fragment.songInfo;
                        if (songInfo != null) {
                            PlaylistAddDialogFragment addDialog = new PlaylistAddDialogFragment();
                            Bundle bundle = new Bundle();
                            // The song travels as a Serializable under the key songInfo in the
                            // dialog's arguments.
                            bundle.putSerializable("songInfo", songInfo);
                            addDialog.setArguments(bundle);
                            // The reference is kept before show so that the next click's isShowing
                            // check can see this dialog.
                            fragment.playlistAddDialog = addDialog;
                            // requireParentFragment throws IllegalStateException when the lyrics
                            // fragment has no parent fragment. The dialog goes on the parent's
                            // child manager with the tag PlaylistAddDialogFragment.
                            FragmentManager childFragmentManager = fragment.requireParentFragment().getChildFragmentManager();
                            addDialog.show(childFragmentManager, "PlaylistAddDialogFragment");
                            return;
                        }
                        return;
                    }
                    return;
                }
                CountdownController userManager = fragment.getUserManager();
                FragmentActivity activity = fragment.requireActivity();
                userManager.login(activity);
                return;
            }
            case 9: {
                PlayItemMenuDialogFragment dialog = (PlayItemMenuDialogFragment) this.target;
                // The share callback is optional. The dialog is dismissed whether or not a
                // callback is set.
                Function0<Unit> onShareAction = dialog.onShareAction;
                if (onShareAction != null) {
                    onShareAction.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 10: {
                ReportDialogFragment dialog = (ReportDialogFragment) this.target;
                // Without a selected report type, the dialog stays open and shows the
                // choose_report toast instead of sending anything.
                if (dialog.selectedReport != null) {
                    dialog.showLoadingDialog(false);
                    NetViewModel viewModel = dialog.getViewModel();
                    ReportType report = dialog.selectedReport;
                    String reportCode = report != null ? report.code : null;
                    String dataId = dialog.dataId;
                    // The request gets the report code, the dialog's dataId and the constant 2. On
                    // success the dialog is dismissed through ReportDialogDismissAction.
                    Callbacks callbacks = viewModel.reportContent(reportCode, dataId, 2);
                    ReportDialogDismissAction dismissAction = new ReportDialogDismissAction(dialog);
                    ReportErrorAction errorAction = new ReportErrorAction(dialog);
                    callbacks.onSuccess = dismissAction;
                    callbacks.onError = errorAction;
                    return;
                }
                String string = dialog.getString(R.string.choose_report);
                ToastHelper.showToast(string);
                return;
            }
            case 11: {
                PlaylistAddDialogFragment dialog = (PlaylistAddDialogFragment) this.target;
                // The loop scans the whole list with no early exit, and anyChosen ends true if at
                // least one playlist is marked as chosen.
                Iterator<UserPlaylistInfo.Playlist> it = dialog.adapter.getData().iterator();
                boolean anyChosen = false;
                while (it.hasNext()) {
                    if (it.next().getCustomIsChoose()) {
                        anyChosen = true;
                    }
                }
                // The branch goes on when either a playlist is chosen or selected is set. With no
                // playlist chosen and selected false, only the choose_add_playlist toast appears.
                if (!anyChosen && !dialog.selected) {
                    String string = dialog.getString(R.string.choose_add_playlist);
                    ToastHelper.showToast(string);
                    return;
                } else if (dialog.songInfo != null) {
                    // selected takes priority: this path only favorites the song and returns, so
                    // addToPlaylists is not called even if some playlists are also chosen.
                    if (dialog.selected) {
                        dialog.showLoadingDialog(false);
                        // Catalog songs are favorited by their id as a string plus their song
                        // type. Search results instead send their duration, thumbnail, title,
                        // videoId and view count.
                        if (!dialog.songInfo.isYtbSearchData()) {
                            NetViewModel viewModel = dialog.getViewModel();
                            String songId = String.valueOf(dialog.songInfo.getSongId());
                            Callbacks callbacks = viewModel.favoriteSong(songId, dialog.songInfo.getSongType());
                            PlaylistAddDialogDismiss playlistAddDialogDismiss = new PlaylistAddDialogDismiss(dialog);
                            PlaylistAddErrorHandler playlistAddErrorHandler = new PlaylistAddErrorHandler(dialog);
                            callbacks.onSuccess = playlistAddDialogDismiss;
                            callbacks.onError = playlistAddErrorHandler;
                            return;
                        }
                        NetViewModel viewModel = dialog.getViewModel();
                        // Duration and view count are narrowed with an int cast before boxing, so
                        // values outside the int range are not sent unchanged.
                        Integer duration = Integer.valueOf((int) dialog.songInfo.getDuration());
                        String thumbnail = dialog.songInfo.getThumbnail();
                        String title = dialog.songInfo.getTitle();
                        String videoId = dialog.songInfo.getVideoId();
                        Integer viewCount = Integer.valueOf((int) dialog.songInfo.getViewCount());
                        Callbacks callbacks = viewModel.ytbFavoriteSong(duration, thumbnail, title, videoId, viewCount);
                        PlaylistAddDialogDismiss playlistAddDialogDismiss = new PlaylistAddDialogDismiss(dialog);
                        PlaylistAddErrorHandler playlistAddErrorHandler = new PlaylistAddErrorHandler(dialog);
                        callbacks.onSuccess = playlistAddDialogDismiss;
                        callbacks.onError = playlistAddErrorHandler;
                        return;
                    }
                    // This path is reached only when some playlist is chosen and selected is
                    // false. It shows the loading dialog and hands the work to addToPlaylists.
                    dialog.showLoadingDialog(false);
                    dialog.addToPlaylists();
                    return;
                } else {
                    return;
                }
            }
            case 12: {
                PlaylistCreateDialogFragment dialog = (PlaylistCreateDialogFragment) this.target;
                dialog.createPlaylist();
                return;
            }
            case 13: {
                PlaylistDetailByTopFragment fragment = (PlaylistDetailByTopFragment) this.target;
                // With no playlist id nothing happens. Otherwise a share URL is requested with the
                // id, the code "22" and the current time.
                if (fragment.playlistId != null) {
                    NetViewModel viewModel = fragment.getViewModel();
                    Integer playlistId = fragment.playlistId;
                    int intValue = playlistId.intValue();
                    fragment.showLoadingDialog(false);
                    // The timestamp is taken and formatted at click time, so each click sends its
                    // own time.
                    String time = TimeUtils.formatDate(System.currentTimeMillis());
                    Callbacks callbacks = viewModel.getShareUrl(intValue, "22", time);
                    // ShareTextAction handles the success result and MessageAction the error, both
                    // bound to this fragment.
                    ShareTextAction shareTextAction = new ShareTextAction(fragment);
                    MessageAction messageAction = new MessageAction(fragment);
                    callbacks.onSuccess = shareTextAction;
                    callbacks.onError = messageAction;
                    return;
                }
                return;
            }
            case 14: {
                PlaylistDetailByUserCreateFragment fragment = (PlaylistDetailByUserCreateFragment) this.target;
                // The playlist id is passed under the key playlistId to the add-song screen, and
                // the branch runs only when an id is present.
                if (fragment.playlistId != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    Integer playlistId = fragment.playlistId;
                    int intValue = playlistId != null ? playlistId.intValue() : -1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("playlistId", intValue);
                    NavigationUtil.navigate(activity, R.id.action_to_playlistAddSongFragment, bundle);
                    return;
                }
                return;
            }
            case 15: {
                BaseFragment fragment = (PlaylistDetailByUserLikeFragment) this.target;
                NetViewModel viewModel = fragment.getViewModel();
                fragment.showLoadingDialog(false);
                String time = TimeUtils.formatDate(System.currentTimeMillis());
                // The liked-songs share has no id guard and always sends id 0 with the code "10".
                Callbacks callbacks = viewModel.getShareUrl(0, "10", time);
                ShareTextAction shareTextAction = new ShareTextAction(fragment);
                MessageAction messageAction = new MessageAction(fragment);
                callbacks.onSuccess = shareTextAction;
                callbacks.onError = messageAction;
                return;
            }
            case 16: {
                PlaylistDetailEditFragment fragment = (PlaylistDetailEditFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                PlaylistDetailInfo playlistDetailInfo = fragment.playlistDetail;
                // The intro is null when playlistDetail has not been loaded. The null is stored
                // under the key intro as it is.
                String intro = playlistDetailInfo != null ? playlistDetailInfo.getIntro() : null;
                Bundle bundle = new Bundle();
                bundle.putString("intro", intro);
                NavigationUtil.navigate(activity, R.id.action_to_playlistDetailIntroEditFragment, bundle);
                return;
            }
            case 17: {
                PlaylistDetailFragment fragment = (PlaylistDetailFragment) this.target;
                if (fragment.playlistId != null) {
                    NetViewModel viewModel = fragment.getViewModel();
                    Integer playlistId = fragment.playlistId;
                    int intValue = playlistId.intValue();
                    fragment.showLoadingDialog(false);
                    String time = TimeUtils.formatDate(System.currentTimeMillis());
                    // Same flow as the top-playlist share, but with the code "21".
                    Callbacks callbacks = viewModel.getShareUrl(intValue, "21", time);
                    ShareTextAction shareTextAction = new ShareTextAction(fragment);
                    MessageAction messageAction = new MessageAction(fragment);
                    callbacks.onSuccess = shareTextAction;
                    callbacks.onError = messageAction;
                    return;
                }
                return;
            }
            case 18: {
                PlaylistFragment fragment = (PlaylistFragment) this.target;
                if (fragment.getUserManager().isLoggedIn()) {
                    // When logged in, OpenPlaylistLikeAction is passed as the action for showAd
                    // under the key PlaylistFragment, and it is not called directly here.
                    AdLoaderFactory.showAd("PlaylistFragment", new OpenPlaylistLikeAction(fragment));
                    return;
                }
                CountdownController userManager = fragment.getUserManager();
                FragmentActivity activity = fragment.requireActivity();
                userManager.login(activity);
                return;
            }
            case 19: {
                SearchByYtbFragment fragment = (SearchByYtbFragment) this.target;
                // Puts the history section into edit mode by showing the delete-edit row and
                // hiding the delete-history text, then refreshes the adapter and sets its edit
                // flag.
                fragment.getBinding().searchHistory.llDeleteEdit.setVisibility(View.VISIBLE);
                fragment.getBinding().searchHistory.tvDeleteHistory.setVisibility(View.GONE);
                SearchHistoryAdapter historyAdapter = fragment.getHistoryAdapter();
                historyAdapter.notifyDataSetChanged();
                historyAdapter.setEditMode(true);
                return;
            }
            case 20: {
                BaseFragment fragment = (FeedbackFragment) this.target;
                fragment.navigateUp();
                return;
            }
            case 21: {
                Fragment fragment = (SingerFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                // Opens the singer subscription screen with no arguments.
                NavigationUtil.navigate(activity, R.id.action_to_singerSubscribeFragment, null);
                return;
            }
            case 22: {
                Fragment fragment = (SingerSubscribeFragment) this.target;
                FragmentActivity activity = fragment.requireActivity();
                Bundle bundle = new Bundle();
                // The singer screen receives need_back set to true under the key need_back.
                bundle.putBoolean("need_back", true);
                NavigationUtil.navigate(activity, R.id.action_to_singerFragment, bundle);
                return;
            }
            case 23: {
                UserFragment fragment = (UserFragment) this.target;
                // When logged in, this opens the same destination as the singer branch above.
                // Otherwise login runs and no navigation happens.
                if (fragment.getUserManager().isLoggedIn()) {
                    FragmentActivity activity = fragment.requireActivity();
                    NavigationUtil.navigate(activity, R.id.action_to_singerSubscribeFragment, null);
                    return;
                }
                CountdownController userManager = fragment.getUserManager();
                FragmentActivity activity = fragment.requireActivity();
                userManager.login(activity);
                return;
            }
            // The default branch also catches type 24 and any other unlisted value. Because it
            // casts to UserRecentlyPlayFragment, a stray type paired with another target throws
            // ClassCastException.
            default: {
                BaseFragment fragment = (UserRecentlyPlayFragment) this.target;
                fragment.navigateUp();
                return;
            }
        }
    }
}
