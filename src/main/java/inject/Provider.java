package inject;

/** Hands out an instance once it is available. */
public interface Provider<T> {
    T get();
}
