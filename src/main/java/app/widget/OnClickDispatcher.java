package app.widget;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.b_2;

import adapter.ImageBindingAdapter;

import app.ads3.AdLoaderFactory;
import app.ads3.ToastHelper;
import app.binding.AbstractPlaylistNameBinding;
import app.binding.SearchBinding;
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
import com.solsazo.sybezo.ui.play.PlayDetailFragment;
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

import core.NoValue;

import coroutines.CoroutineLauncher;

import functions.Action;
import functions.Action1;
import functions.Action2;

import kotlinx.coroutines.CoroutineScope;

import player.PlaySource;
import player.PlaySourceHolder;
import player.PlaySourceType;
import player.PlaylistController;

import remote.Callbacks;

import java.util.List;

import support.Checks;

import user.CountdownController;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int which;
    public final Object target;

    public OnClickDispatcher(Object binding, int flag) {
        this.which = flag;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        int type;
        switch (this.which) {
            case 0:
                PlaylistMineLayout layout = (PlaylistMineLayout) this.target;
                int mineLayoutFlag = PlaylistMineLayout.defaultFlag;
                Checks.checkNotNullParameter(layout, "");
                if (layout.attached) {
                    if (layout.attached) {
                        layout.attached = false;
                        layout.binding.etPlaylistName.setImageResource(R.drawable.icon_song_list_fold);
                        layout.binding.tvCancel.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } else if (!layout.attached) {
                    layout.attached = true;
                    layout.binding.etPlaylistName.setImageResource(R.drawable.icon_song_list_unfold);
                    layout.binding.tvCancel.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                KaraokeActivity activity = (KaraokeActivity) this.target;
                int karaokeIndex = KaraokeActivity.DEFAULT_INDEX;
                Checks.checkNotNullParameter(activity, "");
                if (activity.originalAvailable) {
                    activity.playMode = 1;
                    activity.updateModeViews();
                    SongInfo songInfo = (SongInfo) activity.getSongData().value;
                    if (songInfo != null) {
                        songInfo.setBzModel(false);
                        activity.applySongMode();
                        return;
                    }
                    return;
                }
                String string = activity.getString(R.string.video_no_yc);
                Checks.checkNotNullExpressionValue(string, "getString(R.string.video_no_yc)");
                ToastHelper.showToast(string);
                return;
            case 2:
                KaraokePlayFragment fragment = (KaraokePlayFragment) this.target;
                int playPosition = KaraokePlayFragment.defaultPosition;
                Checks.checkNotNullParameter(fragment, "");
                if (!fragment.getViewModel().getPlayer().isPlaying()) {
                    fragment.getViewModel().getPlayer().play();
                    return;
                }
                return;
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                int tabIndex = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Checks.checkNotNullParameter(bottomSheetBehavior, "$behavior");
                bottomSheetBehavior.E(3);
                return;
            case 4:
                PlayDetailLyricsFragment lyricsFragment = (PlayDetailLyricsFragment) this.target;
                PlayDetailLyricsFragment.Companion companion = PlayDetailLyricsFragment.Companion;
                Checks.checkNotNullParameter(lyricsFragment, "");
                if (!ImageBindingAdapter.isShowing(lyricsFragment.lyricsBgDialog)) {
                    lyricsFragment.lyricsBgDialog = new PlayLyricsBgDialogFragment();
                    PlayLyricsBgDialogFragment bgDialogFragment = lyricsFragment.lyricsBgDialog;
                    bgDialogFragment.onBgSelected = new LyricsBackgroundAction(lyricsFragment);
                    BaseDialogFragment baseDialogFragment = lyricsFragment.lyricsBgDialog;
                    if (baseDialogFragment != null) {
                        FragmentManager fragmentManager = lyricsFragment.getChildFragmentManager();
                        Checks.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                        baseDialogFragment.show(fragmentManager, "PlayLyricsBgDialogFragment");
                        return;
                    }
                    return;
                }
                return;
            case 5:
                PlayDetailMenuDialogFragment dialogFragment = (PlayDetailMenuDialogFragment) this.target;
                int menuIndex = PlayDetailMenuDialogFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(dialogFragment, "");
                PlaylistController playlistController = null;
                PlaySourceType playSourceType = PlaySourceHolder.currentSourceType;
                int sourceCase = playSourceType == null ? -1 : PlaySourceHolder.SourceTypeMap.$SwitchMap$player$PlaySourceType[playSourceType.ordinal()];
                if (sourceCase == 1) {
                    MediaPlayService mediaPlayService = MusicApp.playService;
                    if (mediaPlayService != null) {
                        playlistController = mediaPlayService.controller;
                    }
                }
                PlaySource playSource = playlistController != null ? playlistController.currentSource : null;
                if (playSource instanceof SongInfo) {
                    BaseFragment baseFragment = (BaseFragment) dialogFragment.requireParentFragment();
                    NetViewModel viewModel = dialogFragment.getViewModel();
                    int songId = ((SongInfo) playSource).getSongId();
                    String songType = ((SongInfo) playSource).getSongType();
                    int[] songTypes = b_2.a();
                    int length = songTypes.length;
                    int index = 0;
                    // Defaults to type 1 when no known type matches the song
                    while (true) {
                        if (index >= length) {
                            type = 1;
                            break;
                        }
                        type = songTypes[index];
                        if (Checks.areEqual(b_2.b(type), songType)) {
                            break;
                        }
                        index++;
                    }
                    Checks.checkNotNullParameter(baseFragment, "baseFragment");
                    Checks.checkNotNullParameter(viewModel, "netViewModel");
                    baseFragment.showLoadingDialog(false);
                    String typeName = b_2.b(type);
                    TimeUtils timeUtils = TimeUtils.INSTANCE;
                    String formatDate = TimeUtils.formatDate(System.currentTimeMillis());
                    Callbacks callbacks = new Callbacks<>();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    ShareUrlFetch shareUrlFetch = new ShareUrlFetch(callbacks, null, viewModel, songId, typeName, formatDate);
                    callbacks.scope = CoroutineLauncher.launch(viewModelScope, null, 0, shareUrlFetch, 3, null);
                    viewModel.pendingResults.add(callbacks);
                    ShareTextAction shareTextAction = new ShareTextAction(baseFragment);
                    MessageAction messageAction = new MessageAction(baseFragment);
                    callbacks.onSuccess = shareTextAction;
                    callbacks.onError = messageAction;
                }
                Checks.logEvent("play_detail_menu_share", null);
                return;
            case 6:
                PlayItemMenuDialogFragment itemMenuDialogFragment = (PlayItemMenuDialogFragment) this.target;
                int itemMenuIndex = PlayItemMenuDialogFragment.defaultIndex;
                Checks.checkNotNullParameter(itemMenuDialogFragment, "");
                CountdownController countdownController = itemMenuDialogFragment.userManager;
                if (countdownController == null) {
                    Checks.throwUninitializedProperty("userManager");
                    throw null;
                }
                if (countdownController.isLoggedIn()) {
                    Action<NoValue> addAction = itemMenuDialogFragment.onAddAction;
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
            case 7:
                PlayLyricsBgDialogFragment bgDialogFragment2 = (PlayLyricsBgDialogFragment) this.target;
                int bgDialogIndex = PlayLyricsBgDialogFragment.defaultIndex;
                Checks.checkNotNullParameter(bgDialogFragment2, "");
                Action2 bgAction = bgDialogFragment2.onBgSelected;
                if (bgAction != null) {
                    List list = bgDialogFragment2.bgBigList;
                    if (list != null) {
                        LyricsBgAdapter lyricsBgAdapter = bgDialogFragment2.bgAdapter;
                        Checks.checkNotNull(lyricsBgAdapter);
                        bgAction.invoke(list.get(lyricsBgAdapter.selectedPosition), Boolean.FALSE);
                        return;
                    }
                    Checks.throwUninitializedProperty("");
                    throw null;
                }
                return;
            case 8:
                BasePlaylistDetailFragment basePlaylistDetailFragment = (BasePlaylistDetailFragment) this.target;
                int detailIndex = BasePlaylistDetailFragment.defaultIndex;
                Checks.checkNotNullParameter(basePlaylistDetailFragment, "");
                if (!basePlaylistDetailFragment.adapter.data.isEmpty()) {
                    AdLoaderFactory.showAd(basePlaylistDetailFragment.getClass().getSimpleName(), new PlaylistDetailRefreshAction(basePlaylistDetailFragment));
                    return;
                }
                return;
            case 9:
                PlaylistAddDialogFragment playlistAddDialogFragment = (PlaylistAddDialogFragment) this.target;
                int addDialogIndex = PlaylistAddDialogFragment.defaultIndex;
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
                PlaylistCreateDialogFragment createDialogFragment = (PlaylistCreateDialogFragment) this.target;
                int createDialogId = PlaylistCreateDialogFragment.DEFAULT_ID;
                Checks.checkNotNullParameter(createDialogFragment, "");
                ((AbstractPlaylistNameBinding) createDialogFragment.getBinding()).etPlaylistName.setText("");
                return;
            case 11:
                PlaylistDetailEditFragment editFragment = (PlaylistDetailEditFragment) this.target;
                int editValue = PlaylistDetailEditFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(editFragment, "");
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                ActivityResultLauncher<Intent> launcher = editFragment.intentLauncher;
                if (launcher != null) {
                    launcher.launch(intent, null);
                    return;
                }
                return;
            case 12:
                PlaylistMenuDialogFragment menuDialogFragment = (PlaylistMenuDialogFragment) this.target;
                int playlistMenuIndex = PlaylistMenuDialogFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(menuDialogFragment, "");
                Action1 listener = menuDialogFragment.menuClickListener;
                if (listener != null) {
                    Checks.checkNotNullExpressionValue(view, "");
                    listener.invoke(view);
                }
                menuDialogFragment.dismiss();
                return;
            case 13:
                SingerDetailSongFragment songFragment = (SingerDetailSongFragment) this.target;
                int songIndex = SingerDetailSongFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(songFragment, "");
                if (!songFragment.songAdapter.data.isEmpty()) {
                    AdLoaderFactory.showAd("SingerDetailSongFragment", new SingerDetailPlayAction(songFragment));
                    return;
                }
                return;
            default:
                SingerSearchFragment singerSearchFragment = (SingerSearchFragment) this.target;
                int searchIndex = SingerSearchFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(singerSearchFragment, "");
                ((SearchBinding) singerSearchFragment.getBinding()).etSearch.setText("");
                ((SearchBinding) singerSearchFragment.getBinding()).resultView.reset();
                return;
        }
    }
}
