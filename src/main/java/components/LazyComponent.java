package components;

/** A component that is provided later; its handler gets the provider when it is. */
public interface LazyComponent<T> {
    interface Handler<T> {
        void onTaskResult(ComponentProvider<T> provider);
    }
}
