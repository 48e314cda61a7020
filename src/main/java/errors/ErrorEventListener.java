package errors;

/** Errors of a running job; the dispatcher hands an error on to the job's listeners. */
public interface ErrorEventListener {
    /** Hands errors on to the registered listeners. */
    interface Dispatcher {
        void dispatchError(Exception error);
    }
}
