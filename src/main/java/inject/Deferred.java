package inject;

/** A value that becomes available later; handlers get its provider when it does. */
public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
