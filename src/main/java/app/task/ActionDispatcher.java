/*
 * Packs a kind code and two captured objects, first and target, into one instance that can act as
 * a listener event, a critical section, a deferred handler or an item-child click listener. Each
 * entry point casts first and target to the types its own path expects, so whoever builds the
 * instance must pair the objects with the interface it is handed to; a mismatch surfaces as a
 * ClassCastException only when that callback fires. invoke passes an analytics event to one
 * listener, run loads a job's batch, handle chains two handlers and onItemChildClick opens a
 * playlist screen.
 */
package app.task;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.PlaybackAnalyticsListener;

import decoder.DecoderStats;

import dispatch.ListenerSet;

import inject.Deferred;
import inject.Provider;

import karaoke.PlateOneProvider;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import navigation.NavigationUtil;

import playback.PlaybackInfo;
import com.google.android.exoplayer2.Tracks;

import stats.Tracker;

import sync.SyncGuard;

import transport.JobContext;

import video.VideoSize;

/** Shared callback class with two captured objects; {@code kind} selects the branch. */
public final class ActionDispatcher implements SyncGuard.CriticalSection, ListenerSet.Event, Deferred.Handler,
    OnItemChildClickListener {

  public final Object target;
  public final Object first;
  /**
   * Read only by invoke; run, handle and onItemChildClick ignore it and cast first and target by
   * their own fixed types.
   */
  public final int kind;

  public ActionDispatcher(Object first, Object target, int kind) {
    this.kind = kind;
    this.first = first;
    this.target = target;
  }

  /**
   * Called once per listener; in every branch first is the event time, target is the payload whose
   * type depends on kind, and arg1 is the listener.
   */
  @Override
  public void invoke(Object arg1) {
    switch (kind) {
      case 1: {
        PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
        Tracks tracks = (Tracks) target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) arg1;

        listener.onTracksChanged(eventTime, tracks);
      }
      return;

      case 2: {
        PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
        DecoderStats decoderStats = (DecoderStats) target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) arg1;

        listener.onDecoderEnabled(eventTime, decoderStats);
        // Besides the general decoder callback, the type-specific variant is sent with the
        // constant 1 as its type argument, so listeners overriding either method see the event.
        listener.onDecoderEnabledForType(eventTime, 1, decoderStats);
      }
      return;

      case 3: {
        PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
        PlaybackInfo playbackInfo = (PlaybackInfo) target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) arg1;

        listener.onPlaybackInfoChanged(eventTime, playbackInfo);
      }
      return;

      case 4: {
        PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
        Exception exception = (Exception) target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) arg1;

        listener.onError(eventTime, exception);
      }
      return;

      // Every kind other than 1 to 4, including 0 or any unknown code, lands here and treats
      // target as a VideoSize.
      default: {
        PlaybackAnalyticsListener.EventTime eventTime = (PlaybackAnalyticsListener.EventTime) first;
        VideoSize videoSize = (VideoSize) target;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) arg1;

        listener.onVideoSizeChanged(eventTime, videoSize);
        // The dimensions callback receives the same event unpacked into the width, height,
        // rotation and pixel ratio fields.
        listener.onVideoDimensionsChanged(eventTime, videoSize.width, videoSize.height, videoSize.rotation,
            videoSize.pixelRatio);
      }
      return;
    }
  }

  @Override
  public Object run() {
    // As a critical section, first is the Uploader's event store and target the JobContext whose batch is
    // loaded.
    app.media.EventStore eventStore = (app.media.EventStore) first;

    return eventStore.loadBatch((JobContext) target);
  }

  /**
   * Both handlers get the same provider, first before target; if the first throws, the second is
   * never called.
   */
  @Override
  public void handle(Provider provider) {
    Deferred.Handler firstHandler = (Deferred.Handler) first;
    Deferred.Handler secondHandler = (Deferred.Handler) target;

    firstHandler.handle(provider);
    secondHandler.handle(provider);
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    PlateOneProvider.PlateOneChildAdapter plateOneChildAdapter = (PlateOneProvider.PlateOneChildAdapter) this.first;
    PlateOneProvider plateOneProvider = (PlateOneProvider) this.target;

    // The tapped position indexes straight into the child adapter's data, so it must lie within
    // that list or get throws IndexOutOfBoundsException.
    PlaylistInfo item = plateOneChildAdapter.getData().get(position);
      FragmentActivity requireActivity = plateOneProvider.fragment.requireActivity();
      int playlistId = item.getPlaylistId();
      Bundle bundle = new Bundle();
      // The playlist id reaches the navigation destination in this bundle under the key
      // playlistId.
      bundle.putInt("playlistId", playlistId);
      NavigationUtil.navigate(requireActivity, R.id.action_to_playlistDetailByKaraokeFragment, bundle);
      // The click is logged only after navigation has been requested, with the same playlist id.
      Tracker.track("kplate_1_provider", item.getPlaylistId());
  }
}
