package playback;

import com.google.android.exoplayer2.Tracks;

import java.util.List;

import app.listeners.MetadataInfo;
import playerutil.EventFlagSet;

/** The player as its listeners see it: the events they are told about. */
public interface PlayerApi {
    /** Told about the player's changes; onEvents follows each batch of them. */
    interface Listener {
        void onEvents(PlayerApi player, Events events);

        void onTracksInfoChanged(Tracks tracks);

        void onCues(List cues);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

        void onMediaMetadataChanged(MetadataInfo mediaMetadata);
    }

    /** The events that happened in one batch. */
    final class Events {
        public final EventFlagSet flags;

        public Events(EventFlagSet flags) {
            this.flags = flags;
        }
    }
}
