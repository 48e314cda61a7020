package streams;

import org.reactivestreams.Publisher;

/** A source of a stream of values: a Reactive Streams publisher. */
public interface StreamSource<T> extends Publisher<T> {
}
