package util;

/** Listener group events: ExoPlayer's ListenerSet events under the name the dispatchers use. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    public interface EventListener<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }
}
