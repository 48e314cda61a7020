package providers;

import components.ComponentProvider;

/** Hands out a value when asked: the component provider, under the name the load-more adapter uses. */
public interface ValueProvider<T> extends ComponentProvider<T> {
}
