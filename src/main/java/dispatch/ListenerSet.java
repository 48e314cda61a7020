package dispatch;

/** Listener set events, under the name the dispatchers use: ExoPlayer's ListenerSet events. */
public final class ListenerSet {
    private ListenerSet() {
    }

    /** An event sent to each listener of a set. */
    public interface Event<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }
}
