package playback;

import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/** The player's playback state: the selected tracks and why playback is suppressed, if it is. */
public final class PlaybackState {
    public final TrackSelectorResult trackResult;
    public final int suppressionReason;

    public PlaybackState(TrackSelectorResult trackResult, int suppressionReason) {
        this.trackResult = trackResult;
        this.suppressionReason = suppressionReason;
    }
}
