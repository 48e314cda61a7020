package store;

/** The event store database; a producer is work run against it that returns a result. */
public interface StoreDatabase {
    interface Producer<T> {
        T run();
    }
}
