package deferred;

/** A component that becomes available later; handlers get its provider when it does. */
public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(DeferredProvider<T> provider);
    }
}
