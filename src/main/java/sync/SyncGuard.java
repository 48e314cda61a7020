package sync;

/** Runs work as one critical section of the event store (the synchronization guard of the upload scheduler). */
public interface SyncGuard {
    /** The work run inside the guard; its result is handed back to the caller. */
    interface CriticalSection<T> {
        T run();
    }
}
