package loader;

/** Marks a callback of a load; the classes that implement it name no method of it. */
public interface LoadCallback {
}
