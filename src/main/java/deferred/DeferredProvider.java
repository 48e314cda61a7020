package deferred;

/** Hands out a deferred instance once it is available. */
public interface DeferredProvider<T> {
    T get();
}
