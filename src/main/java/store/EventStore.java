package store;

/** The store of events waiting for upload; cleaning up drops the expired ones and returns how many. */
public interface EventStore {
    Object cleanUp();
}
