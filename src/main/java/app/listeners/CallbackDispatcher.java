package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import account.LoginHelper;
import adapter.click.BaseAdapter;
import app.listener.OnItemClickListener;
import app.playlist.action.PlaylistAddSongErrorHandler;
import app.playlist.action.PlaylistAddSongHandler;
import app.singer.SingerFilterAdapter;
import app.singer.ui.SingerClickAction;
import app.singer.ui.SingerFilter;
import app.singer.ui.SubscribeErrorHandler;
import app.singer.ui.SubscribeResultHandler;
import app.singer.ui.UnsubscribeErrorHandler;
import app.singer.ui.UnsubscribeResultHandler;
import crash.ReportCoordinator;
import crash.SessionReport;
import home.PlaylistClickAction;
import net.ApiCall;
import permission.PermissionScope;
import request.PermissionRequest;
import request.RequestChain;
import screen.ScreenActions;
import source.Sources;
import stats.EventLog;
import storage.FileStore;
import storage.SessionFileFilter;
import util.Listeners;
import video.VideoSize;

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

/**
 * Each instance carries one behaviour picked by kind, and owner must be of the type that behaviour
 * casts it to, or the cast throws ClassCastException.
 */
public final class CallbackDispatcher implements ItemCallbacks.OnItemChildClickListener, Listeners.EventListener, Sources.Callback, Continuation, OnItemClickListener, ActivityResultCallback {
   public final int kind;
   public final Object owner;

   @Override
   public void onActivityResult(Object obj) {
      // The result object is ignored; only the owning fragment is notified.
      InvisibleFragment fragment = (InvisibleFragment) this.owner;
      fragment.k();
   }

   public void showRationale(PermissionScope scope, List needDeny) {
      // Only valid when owner is a KaraokeActivity; the dialog texts come from its resources.
      Activity activity = (KaraokeActivity) this.owner;
      String message = activity.getString(R.string.record_permission_dialog);
      String positiveText = activity.getString(R.string.open_permission);
      String negativeText = activity.getString(R.string.dialog_cancel);
      ((PermissionRequest) scope.builder).showReasonDialog((RequestChain) scope.task, false, needDeny, message, positiveText, negativeText);
   }

   @Override
   public void onItemClick(BaseAdapter adapter, View view, int position) {
      // Kind 5, 7 and 8 each expect their own fragment as owner; every other kind is treated as a
      // SingerSearchFragment.
      switch (this.kind) {
         case 5: {
            PlatePlaylistFragment fragment = (PlatePlaylistFragment) this.owner;
            // The item is read before the view id is checked, so position must be a valid index
            // for any child click.
            PlaylistInfo info = fragment.playlistAdapter.items.get(position);
            if (view.getId() == R.id.view_root) {
               ScreenActions.run("PlatePlaylistFragment", new PlaylistClickAction(fragment, info));
            }
            return;
         }
         case 7: {
            PlaylistAddSongFragment fragment = (PlaylistAddSongFragment) this.owner;
            if (view.getId() == R.id.iv_add) {
               SongInfo info = fragment.songAdapter.items.get(position);
               // Songs already marked as added send no request, but the event is still logged
               // below.
               if (!info.isAddPlaylist()) {
                  ApiCall call;
                  // A playlistId of -1 adds the song without naming a playlist; any other value
                  // targets just that one playlist.
                  if (fragment.playlistId == -1) {
                     call = fragment.getViewModel().addSong(String.valueOf(info.getSongId()), info.getSongType());
                  } else {
                     call = fragment.getViewModel()
                           .addSongToPlaylists(String.valueOf(info.getSongId()), info.getSongType(),
                           com.bytedance.sdk.openadsdk.core.g0_2.Q(new Integer[]{fragment.playlistId}));
                  }
                  PlaylistAddSongHandler resultHandler = new PlaylistAddSongHandler(info, fragment);
                  PlaylistAddSongErrorHandler errorHandler = new PlaylistAddSongErrorHandler(info, fragment);
                  call.resultHandler = resultHandler;
                  call.errorHandler = errorHandler;
               }
               EventLog.log("playlist_add_song", info.getSongId());
            }
            return;
         }
         case 8: {
            SingerFragment fragment = (SingerFragment) this.owner;
            SingerFilter filter = fragment.filterAdapter.items.get(position);
            if (view.getId() == R.id.tv_filter) {
               // The filter is stored on both the fragment and the adapter so the reload and the
               // highlighted row agree.
               fragment.selectedFilter = filter;
               SingerFilterAdapter filterAdapter = fragment.filterAdapter;
               filterAdapter.selectedFilter = filter;
               // Redraws every row, so the previously selected filter loses its highlight.
               fragment.filterAdapter.notifyDataSetChanged();
               fragment.reload();
               EventLog.log("singer_filter", filter.value);
            }
            return;
         }
         default: {
            SingerSearchFragment fragment = (SingerSearchFragment) this.owner;
            SingerInfo info = fragment.singerAdapter.items.get(position);
            int id = view.getId();
            // Two ids lead to network calls: tv_subscribe subscribes and tv_subscribed
            // unsubscribes. view_root opens the singer.
            if (id != R.id.tv_subscribe) {
               if (id != R.id.tv_subscribed) {
                  if (id == R.id.view_root) {
                     ScreenActions.run("SingerSearchFragment", new SingerClickAction(fragment, info));
                  }
               } else {
                  // Without a login, no request is sent and the login flow starts instead.
                  if (fragment.getLoginHelper().isLoggedIn()) {
                     ApiCall call = fragment.getViewModel().unsubscribe(info.getSingerId());
                     UnsubscribeResultHandler resultHandler = new UnsubscribeResultHandler(info, fragment);
                     UnsubscribeErrorHandler errorHandler = new UnsubscribeErrorHandler(info, fragment);
                     call.resultHandler = resultHandler;
                     call.errorHandler = errorHandler;
                  } else {
                     LoginHelper loginHelper = fragment.getLoginHelper();
                     FragmentActivity activity = fragment.requireActivity();
                     loginHelper.login(activity);
                  }
                  androidx.appcompat.widget.w0.k(info, "singer_search_subscribe");
               }
            } else {
               if (fragment.getLoginHelper().isLoggedIn()) {
                  ApiCall call = fragment.getViewModel().subscribe(info.getSingerId());
                  SubscribeResultHandler resultHandler = new SubscribeResultHandler(info, fragment);
                  SubscribeErrorHandler errorHandler = new SubscribeErrorHandler(info, fragment);
                  call.resultHandler = resultHandler;
                  call.errorHandler = errorHandler;
               } else {
                  LoginHelper loginHelper = fragment.getLoginHelper();
                  FragmentActivity activity = fragment.requireActivity();
                  loginHelper.login(activity);
               }
               androidx.appcompat.widget.w0.k(info, "singer_search_subscribe");
            }
            return;
         }
      }
   }

   /**
    * The argument order is owner first, then kind.
    */
   public CallbackDispatcher(Object obj, int i) {
      this.kind = i;
      this.owner = obj;
   }

   @Override
   public void invoke(Object obj) {
      // Kind 1 expects a DeviceInfo owner; every other kind expects a VideoSize.
      switch (this.kind) {
         case 1: {
            DeviceInfo deviceInfo = (DeviceInfo) this.owner;
            ((Player.EventListener) obj).onDeviceInfoChanged(deviceInfo);
            return;
         }
         default: {
            VideoSize videoSize = (VideoSize) this.owner;
            ((Player.EventListener) obj).onVideoSizeChanged(videoSize);
            return;
         }
      }
   }

   @Override
   public Object then(Task task) {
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
         List[] lists = new List[3];
         // Files matching the session are gathered from the reports, priority and native
         // directories.
         lists[0] = FileStore.listFiles(store.reportsDir, filter);
         List<File> list = FileStore.listFiles(store.priorityDir, filter);
         success = true;
         lists[1] = list;
         lists[2] = FileStore.listFiles(store.nativeDir, filter);
         // Remove every file that belongs to the report's session.
         for (File file : (ArrayList<File>) (ArrayList) FileStore.combine(lists)) {
            // The result of delete is not checked, so a file that cannot be removed is skipped
            // silently.
            file.delete();
         }
      } else {
         task.getException();
      }
      return success;
   }
}
