package playback;

/** A snapshot of the player's playback state, handed to analytics listeners when it changes. */
public final class PlaybackInfo {
}
