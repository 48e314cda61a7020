/*
 * Wraps a single captured object and a kind code in one instance that can serve as a
 * fragment-result receiver, critical section, callback listener, player event, item or child click
 * listener, task completion listener and kiosk extractor factory. Each entry point casts target to
 * the type its path needs, so the instance must be built with the object matching the interface it
 * is registered under. Only onItemClick and invoke read kind: item clicks route to song, karaoke
 * record, saved song, playlist or singer handling, and player events go to track or cue callbacks.
 */
package app.task;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ads3.AdLoaderFactory;


import dispatch.ListenerSet;

import function.Callback;

import home.Plate5ClickAction;

import listener.CallbackListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import loader.LoadCallback;

import remote.Callbacks;

import playback.PlaybackState;
import playback.PlayerApi;

import player.PlaylistController;

import app.playlist.action.OpenPlaylistCreateAction;

import receiver.EventReceiver;

import relay.EventRelay;


import karaoke.CancelListener;
import savedsong.DeleteSongAction;

import app.singer.ui.SingerSubscribeNavigateAction;
import app.singer.ui.SingerSubscribeResultAction;
import app.singer.ui.SingerSubscribeSuccessAction;
import app.singer.ui.SingerSubscribeUnsubscribeAction;
import app.singer.ui.SingerSubscribeUnsubscribeResultHandler;

import stats.Tracker;

import store.EventStore;
import store.StoreDatabase;

import sync.SyncGuard;

import app.widget.MusicAlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo;
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB;
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB;
import com.solsazo.sybezo.logic.vm.NetViewModel;
import com.solsazo.sybezo.ui.MainActivity;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.home.Plate5SongListFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment;
import com.solsazo.sybezo.ui.playlist.PlaylistFragment;
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.services.bandcamp.BandcampService;

/** Shared callback class; {@code kind} selects the branch and {@code target} is the captured object. */
public final class UiActionHandler implements SyncGuard.CriticalSection, StoreDatabase.Producer, ListenerSet.Event,
    EventReceiver, CallbackListener, OnCompleteListener, OnItemClickListener, LoadCallback,
    com.chad.library.adapter.base.listener.OnItemChildClickListener,
    KioskList.KioskExtractorFactory {

  public final Object target;
  /**
   * Read only by onItemClick and invoke; the other callbacks use target alone.
   */
  public final int kind;

  public UiActionHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Forwards the key and bundle to the receiver held by the EventRelay in target.
   */
  @Override
  public void onFragmentResult(String requestKey, Bundle result) {
    ((EventRelay)target).receiver.onFragmentResult(requestKey, result);
  }

  /**
   * As a critical section it runs the event store's cleanup and returns that result to the guard.
   */
  @Override
  public Object run() {
    return ((EventStore)target).cleanUp();
  }

  @Override
  public void onCallback() {
    ((Callback)target).invoke();
  }

  /**
   * Child clicks share the item-click routing, so both kinds of click reach the same branch for
   * this kind, with the clicked child passed as itemView.
   */
  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    onItemClick(adapter, view, position);
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View itemView, int position) {
    // Kinds 7, 8, 9 and 11 have their own branches; every other value, including unexpected ones,
    // falls to the singer subscription default.
    switch (kind) {
      case 7: {
        Plate5SongListFragment plate5SongListFragment = (Plate5SongListFragment) this.target;
        SongInfo songInfo = plate5SongListFragment.getSongAdapter().getData().get(position);
        // Only a tap on the root view passes a Plate5ClickAction to the ad loader, but the
        // tracking below fires for a tap on any view of the item.
        if (itemView.getId() == R.id.view_root) {
          AdLoaderFactory.showAd("Plate5SongListFragment", new Plate5ClickAction(plate5SongListFragment, position));
        }
        Tracker.track("plate_5_song_list", songInfo.getVideoId());
        return;
      }

      case 8: {
        KaraokeActivity karaokeActivity = (KaraokeActivity) this.target;

        KaraokeRecordDB karaokeRecordDB = karaokeActivity.getRecordAdapter().getData().get(position);
          // The play dialog is shown first, then the whole record list is handed to the record
          // controller starting at the tapped position.
          BaseDialogFragment fragment = new KaraokePlayFragment();
          fragment.show(karaokeActivity.getSupportFragmentManager(), "KaraokePlayFragment");
          karaokeActivity.getRecordController().setSourcesAndPlay(karaokeActivity.getRecordAdapter().getData(), position, true);
          Tracker.track("karaoke_record", karaokeRecordDB.getVideo_data_id());
        return;
      }

      case 9: {
        KaraokeSaveFragment karaokeSaveFragment = (KaraokeSaveFragment) target;
        KaraokeSongDB karaokeSongDB = karaokeSaveFragment.getAdapter().getData().get(position);
          int id = itemView.getId();
          if (id == R.id.view_root) {
            ArrayList<SongInfo> arrayList = new ArrayList<>();
            // Every saved song must carry a SongInfo; a null one makes requireNonNull throw before
            // the activity starts.
            Iterator<KaraokeSongDB> it = karaokeSaveFragment.getAdapter().getData().iterator();
            while (it.hasNext()) {
              arrayList.add(Objects.requireNonNull(it.next().getSongInfo()));
            }
            FragmentActivity requireActivity = karaokeSaveFragment.requireActivity();
            SongInfo songInfo = karaokeSongDB.getSongInfo();
            Objects.requireNonNull(songInfo);
            KaraokeActivity.Companion.start(requireActivity, songInfo, arrayList);
            Tracker.track("karaoke_save", karaokeSongDB.getVideo_data_id());
          } else if (id == R.id.tv_delete) {
            Context requireContext = karaokeSaveFragment.requireContext();
            MusicAlertDialog.Builder builder = new MusicAlertDialog.Builder(requireContext);
            builder.setContentText(karaokeSaveFragment.requireContext().getString(R.string.delete_ask));
            String string = karaokeSaveFragment.requireContext().getString(R.string.dialog_ok);
            builder.setOkText(string);
            String string2 = karaokeSaveFragment.requireContext().getString(R.string.dialog_cancel);
            builder.setCancelText(string2);
            builder.setOkListener(new DeleteSongAction(karaokeSongDB, karaokeSaveFragment));
            builder.setCancelListener(CancelListener.INSTANCE);
            builder.build().show();
            // The delete tap is tracked as soon as the dialog opens, whether or not the user
            // confirms.
            Tracker.track("karaoke_delete", karaokeSongDB.getVideo_data_id());
          }
        return;
      }

      case 11: {
        PlaylistFragment playlistFragment = (PlaylistFragment) this.target;
        UserPlaylistInfo.Playlist item = playlistFragment.userPlaylistAdapter.getData().get(position);
        // Taps outside the root view do nothing here; the root tap goes through the ad loader with
        // an action bound to the tapped playlist.
        if (itemView.getId() == R.id.view_root) {
          AdLoaderFactory.showAd("PlaylistFragment", new OpenPlaylistCreateAction(playlistFragment, item));
        }
        return;
      }

      default: {
        SingerSubscribeFragment _this = (SingerSubscribeFragment) this.target;

        SingerInfo singerInfo = _this.getSubscribeAdapter().getData().get(position);
        int id = itemView.getId();
        // The subscribe and subscribed buttons send a follow or unfollow request for the singer id
        // and attach success and error actions to the returned Callbacks; the root view instead
        // navigates through the ad loader.
        if (id == R.id.tv_subscribe) {
          Callbacks request = _this.getViewModel().followSinger(singerInfo.getSingerId());
          request.onSuccess = new SingerSubscribeSuccessAction(singerInfo, _this);
          request.onError = new SingerSubscribeResultAction(singerInfo, _this);
        } else if (id == R.id.tv_subscribed) {
          Callbacks request = _this.getViewModel().unfollowSinger(singerInfo.getSingerId());
          request.onSuccess = new SingerSubscribeUnsubscribeAction(singerInfo, _this);
          request.onError = new SingerSubscribeUnsubscribeResultHandler(singerInfo, _this);
        } else if (id == R.id.view_root) {
          AdLoaderFactory.showAd("SingerSubscribeFragment", new SingerSubscribeNavigateAction(_this, singerInfo));
        }
        return;
      }
    }
  }

  /**
   * Kind 2 treats target as a playback state and sends its track result's tracks; every other kind
   * treats target as a cue list.
   */
  @Override
  public void invoke(Object arg1) {
    switch (kind) {
      case 2: {
        PlaybackState playbackState = (PlaybackState) target;
        PlayerApi.Listener listener = (PlayerApi.Listener) arg1;

        listener.onTracksInfoChanged(playbackState.trackResult.tracks);
      }
      return;

      default: {
        PlayerApi.Listener listener = (PlayerApi.Listener) arg1;
        // The raw List cast does not check element types, so target's contents are only checked by
        // whatever the listener does with them.
        listener.onCues((List) target);
        return;
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    // On success the task's result is cast to a String and submitted as a token through the
    // activity's view model.
    MainActivity mainActivity = (MainActivity) target;

      // A failed task only has its exception read; nothing is reported or retried.
      if (!task.isSuccessful()) {
        task.getException();
      } else {
        String str = (String) task.getResult();
        NetViewModel model = mainActivity.getViewModel();
        Callbacks request = model.submitFirebaseToken(str);
        // Both callbacks are set to null, so no success or error action is attached to the token
        // submission.
        request.onSuccess = null;
        request.onError = null;
      }
  }

  /**
   * Delegates kiosk creation to a static method of BandcampService, passing target as the service
   * and forwarding the streaming service and both strings unchanged.
   */
  @Override
  public KioskExtractor createNewKiosk(StreamingService streamingService, String str, String str2) {
    return BandcampService.a((BandcampService) target, streamingService, str, str2);
  }
}
