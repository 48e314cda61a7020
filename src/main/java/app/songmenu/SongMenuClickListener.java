package app.songmenu;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.base.BaseFragment;
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment;

import adapter.click.BaseAdapter;
import app.ads3.AdLoaderFactory;
import ext.ImageBindingAdapter;
import app.listener.OnItemClickListener;
import player.MusicController;
import player.PlaylistController;
import util.Checks;
import app.logic.request.LiveDataViewModel;

/**
 Listens to clicks on the items of a song list: the menu button opens the item menu dialog,
 a click on the row starts playback at that position.
 */
public final class SongMenuClickListener implements OnItemClickListener {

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
    public final void onItemClick(final BaseAdapter adapter, final View view, final int position) {
        final SongListAdapter owner = this.owner;
        final boolean isPlayList = this.isPlayList;
        final LiveDataViewModel mainViewModel = this.mainViewModel;
        final BaseFragment baseFragment = this.baseFragment;
        // position must index owner.songs; an out-of-range position throws before any branch runs,
        // because the song is read for every click.
        SongInfo songInfo = owner.songs.get(position);
        // Clicks on any other view id do nothing.
        switch (view.getId()) {
            case R.id.iv_menu:

                // No second menu is opened while the previous dialog is still showing, but the
                // event is still logged.
                if (!ImageBindingAdapter.isShowing(owner.menuDialog)) {
                    PlayItemMenuDialogFragment.MenuItemConfig menuItemConfig = owner.menuItemConfig;
                    PlayItemMenuDialogFragment playItemMenuDialogFragment = new PlayItemMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    // The song and its menu configuration reach the dialog as serializable
                    // arguments under these keys.
                    bundle.putSerializable("songInfo", songInfo);
                    bundle.putSerializable("menuItemConfig", menuItemConfig);
                    playItemMenuDialogFragment.setArguments(bundle);
                    // Stored on the adapter before it is shown, so the isShowing check above sees
                    // it on the next click.
                    owner.menuDialog = playItemMenuDialogFragment;
                    // Every action captures the song and position of this click.
                    PlayItemAction playAction = new PlayItemAction(owner, position, mainViewModel, songInfo);
                    PlaylistAddAction addPlaylistAction = new PlaylistAddAction(owner, songInfo, baseFragment);
                    ShareAction shareAction = new ShareAction(baseFragment, songInfo, owner);
                    DeleteAction deleteAction = new DeleteAction(owner, songInfo);
                    playItemMenuDialogFragment.playAction = playAction;
                    playItemMenuDialogFragment.addPlaylistAction = addPlaylistAction;
                    playItemMenuDialogFragment.shareAction = shareAction;
                    playItemMenuDialogFragment.deleteAction = deleteAction;
                    BaseDialogFragment baseDialogFragment = owner.menuDialog;
                    if (baseDialogFragment != null) {
                        FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
                        // The dialog is shown through the fragment's child manager under a fixed
                        // tag.
                        baseDialogFragment.show(childFragmentManager, "PlayItemMenuDialogFragment");
                    }
                }

                Checks.logEvent("song_list_menu", songInfo.getSongId());

                return;

            case R.id.view_root:
                // Playlist rows start playback through the ad runner; other lists start the player
                // directly.
                if (isPlayList) {
                    PlayFromPositionAction setItem = new PlayFromPositionAction(owner, position, mainViewModel);
                    // The play action is handed to runWithAd under the same event name used for
                    // menu clicks.
                    AdLoaderFactory.runWithAd("song_list_menu", setItem);
                } else {
                    MusicController player = owner.getPlayer();
                    // Without a player nothing starts, but the play-started event is still posted.
                    if (player != null) {
                        // 4 and null fill in the remaining default arguments
                        PlaylistController.start(player, owner.songs, position, false, 4, null);
                    }

                    // The event carries null; observers react to it firing, not to a value.
                    mainViewModel.playStartedEvent.postValue(null);
                }

                // Row clicks are logged on both paths, whether or not playback started.
                Checks.logEvent("song_list", songInfo.getSongId());

                return;
        }
    }
}
