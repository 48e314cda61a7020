/*
 * One click listener shared by many screens: which picks a branch of the switch, and target is the
 * object that branch casts and acts on, so the pair given to the constructor must match or the
 * cast throws ClassCastException. The branches toggle a playlist's fold state, switch karaoke
 * mode, resume a recording, set a bottom sheet's state, open the lyric-background, create-playlist
 * and image-pick flows, request a share URL, gate an add action on login, forward a chosen
 * background, clear text fields, and pass refresh or play actions to AdLoaderFactory.showAd. Any
 * which outside 0 to 13 falls to the SingerSearchFragment branch.
 */
package app.widget;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import image.ImageBindingAdapter;

import app.ads3.AdLoaderFactory;
import app.ads3.ToastHelper;
import app.logic.request.ShareUrlFetch;
import app.misc.TimeUtils;
import app.paging.MessageAction;
import app.paging.ShareTextAction;
import app.ui.LyricsBgAdapter;
import app.play.callbacks.LyricsBackgroundAction;
import app.playlist.action.PlaylistDetailRefreshAction;
import app.singer.ui.SingerDetailPlayAction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.MusicApp;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.service.MediaPlayService;
import com.solsazo.sybezo.logic.vm.NetViewModel;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.custom.PlaylistMineLayout;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment;
import com.solsazo.sybezo.ui.play.PlayDetailMenuDialogFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;
import com.solsazo.sybezo.ui.play.PlayLyricsBgDialogFragment;
import com.solsazo.sybezo.ui.playlist.BasePlaylistDetailFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment;
import com.solsazo.sybezo.ui.singer.SingerDetailSongFragment;
import com.solsazo.sybezo.ui.singer.SingerSearchFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.PlaySource;
import player.PlaySourceHolder;
import player.PlaySourceType;
import player.PlaylistController;

import remote.Callbacks;

import java.util.List;

import support.Checks;

import user.CountdownController;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 13 each have their own case, and every other value,
     * negative ones included, runs the default.
     */
    public final int which;
    /**
     * Object the chosen branch casts to its own type; for example, which 3 needs a
     * BottomSheetBehavior and which 0 a PlaylistMineLayout.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then branch number.
     */
    public OnClickDispatcher(Object binding, int flag) {
        this.which = flag;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        int type;
        switch (this.which) {
            // Toggles the fold state: attached true shows the RecyclerView with the unfold icon,
            // while false hides it as GONE, so it takes no space, and shows the fold icon.
            case 0:
                PlaylistMineLayout layout = (PlaylistMineLayout) this.target;
                Checks.checkNotNullParameter(layout, "");
                if (layout.getAttached()) {
                    layout.setAttached(false);
                    layout.getBinding().btnSimpleExpand.setImageResource(R.drawable.icon_song_list_fold);
                    layout.getBinding().recyclerView.setVisibility(View.GONE);
                } else {
                    layout.setAttached(true);
                    layout.getBinding().btnSimpleExpand.setImageResource(R.drawable.icon_song_list_unfold);
                    layout.getBinding().recyclerView.setVisibility(View.VISIBLE);
                }
                return;
            // Only when the activity has a video: sets model type 1, refreshes the choice UI,
            // clears the bz model flag on the current song and replays it; with no current song
            // only the mode changes. Without a video it shows the video_no_yc text as a toast
            // instead.
            case 1:
                KaraokeActivity activity = (KaraokeActivity) this.target;
                Checks.checkNotNullParameter(activity, "");
                if (activity.getHasVideo()) {
                    activity.setModelType(1);
                    activity.updateModelChoose();
                    SongInfo songInfo = activity.getMusicController().getCurrentSource();
                    if (songInfo != null) {
                        songInfo.setBzModel(false);
                        activity.playCurrent();
                        return;
                    }
                    return;
                }
                String string = activity.getString(R.string.video_no_yc);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.video_no_yc)");
                ToastHelper.showToast(string);
                return;
            // Calls resume only when the record player is not already in STATE_PLAYING, so a tap
            // while playing changes nothing.
            case 2:
                KaraokePlayFragment fragment = (KaraokePlayFragment) this.target;
                Checks.checkNotNullParameter(fragment, "");
                if (fragment.getRecordViewModel().getRecordPlayerController().getPlayerState() != player.PlayerState.STATE_PLAYING) {
                    fragment.getRecordViewModel().getRecordPlayerController().resume();
                    return;
                }
                return;
            // Sets the bottom sheet to state 3 whatever its current state is.
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                Checks.checkNotNullParameter(bottomSheetBehavior, "$behavior");
                bottomSheetBehavior.setState(3);
                return;
            // Opens the lyric-background dialog only if the stored one is not showing, so quick
            // double taps don't stack dialogs. Each opening replaces the field with a fresh dialog
            // whose selection callback is a LyricsBackgroundAction bound to this fragment.
            case 4:
                PlayDetailLyricsFragment lyricsFragment = (PlayDetailLyricsFragment) this.target;
                Checks.checkNotNullParameter(lyricsFragment, "");
                if (!ImageBindingAdapter.isShowing(lyricsFragment.lyricsBgDialog)) {
                    lyricsFragment.lyricsBgDialog = new PlayLyricsBgDialogFragment();
                    PlayLyricsBgDialogFragment bgDialogFragment = lyricsFragment.lyricsBgDialog;
                    bgDialogFragment.onBgSelected = new LyricsBackgroundAction(lyricsFragment);
                    BaseDialogFragment baseDialogFragment = lyricsFragment.lyricsBgDialog;
                    if (baseDialogFragment != null) {
                        FragmentManager fragmentManager = lyricsFragment.getChildFragmentManager();
                        Checks.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        // Shown through the child fragment manager, so the dialog is attached to
                        // the lyrics fragment.
                        baseDialogFragment.show(fragmentManager, "PlayLyricsBgDialogFragment");
                        return;
                    }
                    return;
                }
                return;
            // Share: a current source is looked up only when the global play source type is
            // MUSIC_TYB and MusicApp.playService exists; otherwise playlistController stays null
            // and no request is sent.
            case 5:
                PlayDetailMenuDialogFragment dialogFragment = (PlayDetailMenuDialogFragment) this.target;
                Checks.checkNotNullParameter(dialogFragment, "");
                PlaylistController playlistController = null;
                if (PlaySourceHolder.INSTANCE.getCurrentSourceType() == PlaySourceType.MUSIC_TYB) {
                    MediaPlayService mediaPlayService = MusicApp.playService;
                    if (mediaPlayService != null) {
                        playlistController = mediaPlayService.getMusicController();
                    }
                }
                PlaySource playSource = playlistController != null ? playlistController.getCurrentSource() : null;
                if (playSource instanceof SongInfo) {
                    // requireParentFragment throws if the dialog has no parent, and the cast
                    // throws if that parent is not a BaseFragment.
                    BaseFragment baseFragment = (BaseFragment) dialogFragment.requireParentFragment();
                    NetViewModel viewModel = dialogFragment.getViewModel();
                    int songId = ((SongInfo) playSource).getSongId();
                    String typeName = ((SongInfo) playSource).getSongType();
                    Checks.checkNotNullParameter(baseFragment, "baseFragment");
                    Checks.checkNotNullParameter(viewModel, "netViewModel");
                    baseFragment.showLoadingDialog(false);
                    // The share request carries the song id, its type and the current time
                    // formatted by TimeUtils.
                    String formatDate = TimeUtils.formatDate(System.currentTimeMillis());
                    Callbacks callbacks = viewModel.getShareUrl(songId, typeName, formatDate);
                    ShareTextAction shareTextAction = new ShareTextAction(baseFragment);
                    MessageAction messageAction = new MessageAction(baseFragment);
                    // Both handlers are set on the Callbacks object that getShareUrl returned:
                    // ShareTextAction for success, MessageAction for errors.
                    callbacks.onSuccess = shareTextAction;
                    callbacks.onError = messageAction;
                }
                // Logged on every tap, even when no song was found and no request was made.
                util.EventLogger.logEvent("play_detail_menu_share", null);
                return;
            // The add action runs only for a logged-in user: onAddAction is invoked if set and the
            // dialog is dismissed. Otherwise the dialog stays open and login starts with the host
            // activity. In either path an unset userManager throws through
            // throwUninitializedProperty.
            case 6:
                PlayItemMenuDialogFragment itemMenuDialogFragment = (PlayItemMenuDialogFragment) this.target;
                Checks.checkNotNullParameter(itemMenuDialogFragment, "");
                CountdownController countdownController = itemMenuDialogFragment.userManager;
                if (countdownController == null) {
                    Checks.throwUninitializedProperty("userManager");
                    throw null;
                }
                if (countdownController.isLoggedIn()) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> addAction = itemMenuDialogFragment.onAddAction;
                    if (addAction != null) {
                        addAction.invoke();
                    }
                    itemMenuDialogFragment.dismiss();
                } else {
                    CountdownController countdownController2 = itemMenuDialogFragment.userManager;
                    if (countdownController2 == null) {
                        Checks.throwUninitializedProperty("userManager");
                        throw null;
                    }
                    FragmentActivity requireActivity = itemMenuDialogFragment.requireActivity();
                    Checks.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    countdownController2.login(requireActivity);
                }
                return;
            // Sends the background at the adapter's selected position in bgBigList to
            // onBgSelected, with false as the second argument. For example, selectedPosition 2
            // passes list.get(2). Without a callback nothing happens; a null list throws, and so
            // does a null adapter through checkNotNull.
            case 7:
                PlayLyricsBgDialogFragment bgDialogFragment2 = (PlayLyricsBgDialogFragment) this.target;
                Checks.checkNotNullParameter(bgDialogFragment2, "");
                kotlin.jvm.functions.Function2<? super Integer, ? super Boolean, kotlin.Unit> bgAction = bgDialogFragment2.onBgSelected;
                if (bgAction != null) {
                    List list = bgDialogFragment2.bgBigList;
                    if (list != null) {
                        LyricsBgAdapter lyricsBgAdapter = bgDialogFragment2.bgAdapter;
                        Checks.checkNotNull(lyricsBgAdapter);
                        bgAction.invoke((Integer) list.get(lyricsBgAdapter.selectedPosition), Boolean.FALSE);
                        return;
                    }
                    Checks.throwUninitializedProperty("");
                    throw null;
                }
                return;
            // Only when the adapter holds at least one item: passes a PlaylistDetailRefreshAction
            // to AdLoaderFactory.showAd, keyed by the runtime subclass's simple name. With an
            // empty list the click does nothing.
            case 8:
                BasePlaylistDetailFragment<?> basePlaylistDetailFragment = (BasePlaylistDetailFragment<?>) this.target;
                Checks.checkNotNullParameter(basePlaylistDetailFragment, "");
                if (!basePlaylistDetailFragment.adapter.getData().isEmpty()) {
                    AdLoaderFactory.showAd(basePlaylistDetailFragment.getClass().getSimpleName(), new PlaylistDetailRefreshAction(basePlaylistDetailFragment));
                    return;
                }
                return;
            // Creates a create-playlist dialog only when the stored one is not showing, and stores
            // it before showing so the next click sees it; it is shown in the child fragment
            // manager under the tag PlaylistAddDialogFragment.
            case 9:
                PlaylistAddDialogFragment playlistAddDialogFragment = (PlaylistAddDialogFragment) this.target;
                Checks.checkNotNullParameter(playlistAddDialogFragment, "");
                if (!ImageBindingAdapter.isShowing(playlistAddDialogFragment.createDialog)) {
                    PlaylistCreateDialogFragment playlistCreateDialogFragment = playlistAddDialogFragment.createDialog = new PlaylistCreateDialogFragment();
                    FragmentManager fragmentManager2 = playlistAddDialogFragment.getChildFragmentManager();
                    Checks.checkNotNullExpressionValue(fragmentManager2, "childFragmentManager");
                    playlistCreateDialogFragment.show(fragmentManager2, "PlaylistAddDialogFragment");
                    return;
                }
                return;
            case 10:
                // Clears the playlist name field.
                PlaylistCreateDialogFragment createDialogFragment = (PlaylistCreateDialogFragment) this.target;
                Checks.checkNotNullParameter(createDialogFragment, "");
                createDialogFragment.getBinding().etPlaylistName.setText("");
                return;
            case 11:
                PlaylistDetailEditFragment editFragment = (PlaylistDetailEditFragment) this.target;
                Checks.checkNotNullParameter(editFragment, "");
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                ActivityResultLauncher<Intent> launcher = editFragment.intentLauncher;
                if (launcher != null) {
                    launcher.launch(intent, null);
                    return;
                }
                return;
            // Passes the clicked view to menuClickListener when one is set, and dismisses the menu
            // in every case, after the listener has run.
            case 12:
                PlaylistMenuDialogFragment menuDialogFragment = (PlaylistMenuDialogFragment) this.target;
                Checks.checkNotNullParameter(menuDialogFragment, "");
                Function1<? super View, Unit> listener = menuDialogFragment.menuClickListener;
                if (listener != null) {
                    Checks.checkNotNullExpressionValue(view, "");
                    listener.invoke(view);
                }
                menuDialogFragment.dismiss();
                return;
            // Same pattern as branch 8, with the fixed key SingerDetailSongFragment and a
            // SingerDetailPlayAction; an empty song list does nothing.
            case 13:
                SingerDetailSongFragment songFragment = (SingerDetailSongFragment) this.target;
                Checks.checkNotNullParameter(songFragment, "");
                if (!songFragment.getSongAdapter().getData().isEmpty()) {
                    AdLoaderFactory.showAd("SingerDetailSongFragment", new SingerDetailPlayAction(songFragment));
                    return;
                }
                return;
            // Clears the search text and switches the state layout to its content view.
            default:
                SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;
                Checks.checkNotNullParameter(singerSearchFragment, "");
                singerSearchFragment.getBinding().etSearch.setText("");
                singerSearchFragment.getBinding().stateLayout.showContent();
                return;
        }
    }
}
