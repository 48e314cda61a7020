/*
 * Routes several unrelated callback interfaces through one class, choosing behaviour by the kind
 * code given to the constructor and casting the owner object to whatever type that path expects.
 * List clicks handle playlist taps, adding a song to a playlist or to liked songs, singer gender
 * filtering, and singer search follow and unfollow. Player events pass a stored DeviceInfo or
 * VideoSize to each listener, a task continuation deletes a finished crash session's files, and a
 * permission callback shows the settings dialog. Kind and owner must be paired correctly when the
 * object is built, because a mismatched owner fails with a ClassCastException when the callback
 * fires.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import user.CountdownController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.playlist.action.PlaylistAddSongErrorHandler;
import app.playlist.action.PlaylistAddSongHandler;
import app.singer.SingerFilterAdapter;
import app.singer.ui.SingerClickAction;
import app.singer.ui.SingerGender;
import app.singer.ui.SingerSearchSubscribeAction;
import app.singer.ui.SingerSearchUnsubscribeAction;
import app.singer.ui.SingerSearchUnsubscribeResultHandler;
import app.singer.ui.SingerSubscribeResultHandler;
import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Pair;
import remote.Callbacks;
import crash.ReportCoordinator;
import crash.SessionReport;
import home.PlaylistClickAction;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;
import app.ads3.AdLoaderFactory;
import analytics.Analytics;
import storage.FileStore;
import storage.SessionFileFilter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.logic.bean.SongInfo;
import com.solsazo.sybezo.ui.home.PlatePlaylistFragment;
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity;
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment;
import com.solsazo.sybezo.ui.singer.SingerFragment;
import com.solsazo.sybezo.ui.singer.SingerSearchFragment;
import com.permissionx.guolindev.request.InvisibleFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements OnItemChildClickListener, ListenerSet.Event, Continuation, OnItemClickListener, ActivityResultCallback, ForwardToSettingsCallback {
   /**
    * Picks the branch in onItemClick and invoke. Values with no matching case fall to the default
    * branch, which is the singer search list for clicks and VideoSize for player events.
    * onForwardToSettings and then ignore it.
    */
   public final int kind;
   /**
    * Receiver for every callback path; each method casts it to the single type its branch expects.
    */
   public final Object owner;

   @Override
   public void onActivityResult(Object obj) {
      // The result object is ignored. The owner must be permissionx's InvisibleFragment, whose
      // result handlers are private to the served library, which registers its own callbacks.
      InvisibleFragment fragment = (InvisibleFragment) this.owner;
   }

   @Override
   public void onForwardToSettings(ForwardScope scope, List<String> needDeny) {
      // Kind is not checked here, so the owner is always cast to KaraokeActivity. The denied
      // permissions, the localized message and the two button labels are passed to permissionx,
      // which shows the dialog pointing the user to settings.
      Activity activity = (KaraokeActivity) this.owner;
      String message = activity.getString(R.string.record_permission_dialog);
      String positiveText = activity.getString(R.string.open_permission);
      String negativeText = activity.getString(R.string.dialog_cancel);
      scope.showForwardToSettingsDialog(needDeny, message, positiveText, negativeText);
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      // Child clicks take the same kind-selected path as item clicks.
      onItemClick(adapter, view, position);
   }

   @Override
   public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
      // Each branch reads the clicked row's data by position before checking the view id, so the
      // lookup runs even for clicks that no branch reacts to.
      switch (this.kind) {
         case 5: {
            PlatePlaylistFragment fragment = (PlatePlaylistFragment) this.owner;
            PlaylistInfo info = fragment.getPlaylistAdapter().getData().get(position);
            // Only a tap on the row root acts. The playlist action is handed to
            // AdLoaderFactory.showAd together with the screen name as a tag.
            if (view.getId() == R.id.view_root) {
               AdLoaderFactory.showAd("PlatePlaylistFragment", new PlaylistClickAction(fragment, info));
            }
            return;
         }
         case 7: {
            PlaylistAddSongFragment fragment = (PlaylistAddSongFragment) this.owner;
            // Only the add icon acts. A song already flagged isAddPlaylist sends no request, but
            // the analytics event below is still logged.
            if (view.getId() == R.id.iv_add) {
               SongInfo info = (SongInfo) fragment.getSongAdapter().getData().get(position);
               if (!info.isAddPlaylist()) {
                  Callbacks call;
                  // A playlistId of -1 adds the song to the liked songs; any other value
                  // targets just that one playlist.
                  if (fragment.getPlaylistId() == -1) {
                     call = fragment.getViewModel().favoriteSong(String.valueOf(info.getSongId()), info.getSongType());
                  } else {
                     call = fragment.getViewModel()
                           .addSongsToPlaylist(String.valueOf(info.getSongId()), info.getSongType(),
                           java.util.Collections.singletonList(fragment.getPlaylistId()));
                  }
                  // Handlers are attached to the request object after the view model returns it;
                  // both receive the song and the fragment.
                  PlaylistAddSongHandler resultHandler = new PlaylistAddSongHandler(info, fragment);
                  PlaylistAddSongErrorHandler errorHandler = new PlaylistAddSongErrorHandler(info, fragment);
                  call.onSuccess = resultHandler;
                  call.onError = errorHandler;
               }
               // Logged on every add-icon tap, whether or not a request was sent.
               Analytics.logEvent("playlist_add_song", String.valueOf(info.getSongId()), java.util.Collections.emptyMap());
            }
            return;
         }
         case 8: {
            // Singer filter chips: the new filter is stored on the fragment and on the adapter's
            // selection before the list is re-filtered.
            SingerFragment fragment = (SingerFragment) this.owner;
            SingerGender filter = fragment.getFilterAdapter().getData().get(position);
            if (view.getId() == R.id.tv_filter) {
               fragment.setFilterType(filter);
               SingerFilterAdapter filterAdapter = fragment.getFilterAdapter();
               filterAdapter.setSelectedFilter(filter);
               // Redraws every row, not just the tapped one, so each chip is redrawn against the
               // new selection.
               fragment.getFilterAdapter().notifyDataSetChanged();
               fragment.filterSingers();
               // Logs the chosen filter's code, not its position in the list.
               FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("singer_filter", BundleKt.bundleOf(new Pair<>("code", filter.getCode())));
            }
            return;
         }
         default: {
            // Any kind without its own case is treated as the singer search list. Three view ids
            // act: tv_subscribe follows, tv_subscribed unfollows and view_root opens the singer
            // through showAd; any other id does nothing.
            SingerSearchFragment fragment = (SingerSearchFragment) this.owner;
            SingerInfo info = fragment.getSearchAdapter().getData().get(position);
            int id = view.getId();
            if (id != R.id.tv_subscribe) {
               if (id != R.id.tv_subscribed) {
                  if (id == R.id.view_root) {
                     AdLoaderFactory.showAd("SingerSearchFragment", new SingerClickAction(fragment, info));
                  }
               } else {
                  // A logged-out user is sent to login and no unfollow request is made. The event
                  // is logged either way, under the same name the follow path uses.
                  if (fragment.getUserManager().isLoggedIn()) {
                     Callbacks call = fragment.getViewModel().unfollowSinger(info.getSingerId());
                     SingerSearchUnsubscribeAction resultHandler = new SingerSearchUnsubscribeAction(info, fragment);
                     SingerSearchUnsubscribeResultHandler errorHandler = new SingerSearchUnsubscribeResultHandler(info, fragment);
                     call.onSuccess = resultHandler;
                     call.onError = errorHandler;
                  } else {
                     CountdownController loginHelper = fragment.getUserManager();
                     FragmentActivity activity = fragment.requireActivity();
                     loginHelper.login(activity);
                  }
                  FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("singer_search_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", info.getSingerId())));
               }
            } else {
               // Mirrors the unfollow path: follow only when logged in, login otherwise, and the
               // event is logged in both cases.
               if (fragment.getUserManager().isLoggedIn()) {
                  Callbacks call = fragment.getViewModel().followSinger(info.getSingerId());
                  SingerSearchSubscribeAction resultHandler = new SingerSearchSubscribeAction(info, fragment);
                  SingerSubscribeResultHandler errorHandler = new SingerSubscribeResultHandler(info, fragment);
                  call.onSuccess = resultHandler;
                  call.onError = errorHandler;
               } else {
                  CountdownController loginHelper = fragment.getUserManager();
                  FragmentActivity activity = fragment.requireActivity();
                  loginHelper.login(activity);
               }
               FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("singer_search_subscribe", BundleKt.bundleOf(new Pair<>("singer_id", info.getSingerId())));
            }
            return;
         }
      }
   }

   /**
    * Arguments come owner first, then kind.
    */
   public CallbackDispatcher(Object obj, int i) {
      this.kind = i;
      this.owner = obj;
   }

   @Override
   public void invoke(Object obj) {
      // Called by ListenerSet once per registered listener, passed in as obj. Kind 1 sends the
      // stored DeviceInfo; any other kind sends the stored VideoSize.
      switch (this.kind) {
         case 1: {
            DeviceInfo deviceInfo = (DeviceInfo) this.owner;
            ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
            return;
         }
         default: {
            VideoSize videoSize = (VideoSize) this.owner;
            ((Player.Listener) obj).onVideoSizeChanged(videoSize);
            return;
         }
      }
   }

   @Override
   public Object then(Task task) {
      // Continuation on a session report task. When the task succeeds, files matching the report's
      // session id are listed in the reports, priority and native directories of the coordinator's
      // file store, merged and deleted. It returns a Boolean that is true on success; on failure
      // the exception is read but not rethrown, and false is returned.
      ReportCoordinator coordinator = (ReportCoordinator) this.owner;
      boolean successful = task.isSuccessful();
      boolean success = false;
      if (successful) {
         SessionReport result = (SessionReport) task.getResult();
         result.getSessionId();
         Log.isLoggable("FirebaseCrashlytics", 3);
         FileStore store = coordinator.fileStore;
         String sessionId = result.getSessionId();
         SessionFileFilter filter = new SessionFileFilter(sessionId);
         // One slot per directory; all three must be filled before FileStore.combine merges them.
         List[] lists = new List[3];
         lists[0] = FileStore.listFiles(store.reportsDir, filter);
         List<File> list = FileStore.listFiles(store.priorityDir, filter);
         success = true;
         lists[1] = list;
         lists[2] = FileStore.listFiles(store.nativeDir, filter);
         // Remove every file that belongs to the report's session.
         for (File file : (ArrayList<File>) (ArrayList) FileStore.combine(lists)) {
            file.delete();
         }
      } else {
         task.getException();
      }
      return success;
   }
}
