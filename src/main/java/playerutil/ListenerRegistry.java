package playerutil;

/** Listener registry callbacks: one event per listener, and the end of an iteration with its event flags. */
public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    public interface EventListener<T> extends com.google.android.exoplayer2.util.ListenerSet.Event<T> {
    }

    public interface IterationFinishedListener<T> {
        void onIterationFinished(T listener, EventFlagSet flags);
    }
}
