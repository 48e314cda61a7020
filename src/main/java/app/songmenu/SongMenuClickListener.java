package app.songmenu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;

import androidx.core.os.BundleKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import kotlin.Pair;
import app.ads3.AdLoaderFactory;
import image.ImageBindingAdapter;
import player.MusicController;
import util.EventLogger;
import app.logic.request.LiveDataViewModel;

/**
 Listens to clicks on the items of a song list: the menu button opens the item menu dialog,
 a click on the row starts playback at that position.
 */
public final class SongMenuClickListener implements OnItemChildClickListener {

    /** The adapter holding the listed songs. */
    public final SongListAdapter owner;
    /**
    Chooses how playback is started on a row click.
    */
    public final boolean isPlayList;
    /** The view model notified after playback was started directly. */
    public final LiveDataViewModel mainViewModel;
    /**
    The fragment whose child fragment manager shows the menu dialog.
    */
    public final BaseFragment baseFragment;

    /**
     A constructor that creates an instance of {@link SongMenuClickListener}.
     @param owner The adapter holding the listed songs.
     @param isPlayList Chooses how playback is started on a row click.
     @param mainViewModel The view model notified after playback was started directly.
     @param baseFragment The fragment that shows the menu dialog.

     */
    public SongMenuClickListener(SongListAdapter owner, boolean isPlayList, LiveDataViewModel mainViewModel, BaseFragment baseFragment) {
        this.owner = owner;
        this.isPlayList = isPlayList;
        this.mainViewModel = mainViewModel;
        this.baseFragment = baseFragment;
    }

    /**
     Handles clicks on the menu button and on the row of a list item.

     @param adapter The adapter that reported the click.
     @param view The clicked view.
     @param position The position of the clicked item in the song list.
     */
    @Override
    public final void onItemChildClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        final SongListAdapter owner = this.owner;
        final boolean isPlayList = this.isPlayList;
        final LiveDataViewModel mainViewModel = this.mainViewModel;
        final BaseFragment baseFragment = this.baseFragment;
        // position must index owner.songs; an out-of-range position throws before any branch runs,
        // because the song is read for every click.
        SongInfo songInfo = owner.getData().get(position);
        // Clicks on any other view id do nothing.
        switch (view.getId()) {
            case R.id.iv_menu:

                // No second menu is opened while the previous dialog is still showing, but the
                // event is still logged.
                if (!ImageBindingAdapter.isShowing(owner.playMenuDialog)) {
                    PlayItemMenuDialogFragment.MenuItemConfig menuItemConfig = owner.getMenuConfig();
                    PlayItemMenuDialogFragment playItemMenuDialogFragment = new PlayItemMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    // The song and its menu configuration reach the dialog as serializable
                    // arguments under these keys.
                    bundle.putSerializable("songInfo", songInfo);
                    bundle.putSerializable("menuItemConfig", menuItemConfig);
                    playItemMenuDialogFragment.setArguments(bundle);
                    // Stored on the adapter before it is shown, so the isShowing check above sees
                    // it on the next click.
                    owner.playMenuDialog = playItemMenuDialogFragment;
                    // Every action captures the song and position of this click.
                    PlayItemAction playAction = new PlayItemAction(owner, position, mainViewModel, songInfo);
                    PlaylistAddAction addPlaylistAction = new PlaylistAddAction(owner, songInfo, baseFragment);
                    ShareAction shareAction = new ShareAction(baseFragment, songInfo, owner);
                    DeleteAction deleteAction = new DeleteAction(owner, songInfo);
                    playItemMenuDialogFragment.onPlayAction = playAction;
                    playItemMenuDialogFragment.onAddAction = addPlaylistAction;
                    playItemMenuDialogFragment.onShareAction = shareAction;
                    playItemMenuDialogFragment.onDeleteAction = deleteAction;
                    BaseDialogFragment baseDialogFragment = owner.playMenuDialog;
                    if (baseDialogFragment != null) {
                        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
                        // The dialog is shown through the fragment's child manager under a fixed
                        // tag.
                        baseDialogFragment.show(childFragmentManager, "PlayItemMenuDialogFragment");
                    }
                }

                EventLogger.logEvent("song_list_menu", BundleKt.bundleOf(new Pair<>("value", songInfo.getSongId())));

                return;

            case R.id.view_root:
                // Playlist rows start playback through the ad runner; other lists start the player
                // directly.
                if (isPlayList) {
                    PlayFromPositionAction setItem = new PlayFromPositionAction(owner, position, mainViewModel);
                    // The play action is handed to showAd under the same event name used for
                    // menu clicks.
                    AdLoaderFactory.showAd("song_list_menu", setItem);
                } else {
                    MusicController player = owner.getPlayer();
                    // Without a player nothing starts, but the play-started event is still posted.
                    if (player != null) {
                        // 4 and null fill in the remaining default arguments
                        player.setSourcesAndPlay(owner.getData(), position, true);
                    }

                    // The event carries null; observers react to it firing, not to a value.
                    mainViewModel.getStateData().postValue(null);
                }

                // Row clicks are logged on both paths, whether or not playback started.
                EventLogger.logEvent("song_list", BundleKt.bundleOf(new Pair<>("value", songInfo.getSongId())));

                return;
        }
    }
}
