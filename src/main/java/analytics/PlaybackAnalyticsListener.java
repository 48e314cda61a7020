package analytics;

import com.google.android.exoplayer2.Tracks;

import decoder.DecoderStats;
import playback.PlaybackInfo;
import video.VideoSize;

/** Listener of playback analytics events; each event carries the time it happened at. */
public interface PlaybackAnalyticsListener {
    /** When an analytics event happened. */
    final class EventTime {
    }

    void onTracksChanged(EventTime eventTime, Tracks tracks);

    void onDecoderEnabled(EventTime eventTime, DecoderStats decoderStats);

    void onDecoderEnabledForType(EventTime eventTime, int trackType, DecoderStats decoderStats);

    void onPlaybackInfoChanged(EventTime eventTime, PlaybackInfo playbackInfo);

    void onError(EventTime eventTime, Exception exception);

    void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize);

    void onVideoDimensionsChanged(EventTime eventTime, int width, int height, int rotation, float pixelRatio);
}
