package app.listeners;

/** The format of a track, whose support a codec is asked about. */
public final class TrackFormat {
}
