package components;

/** Hands out a component once it is available. */
public interface ComponentProvider<T> {
    T get();
}
