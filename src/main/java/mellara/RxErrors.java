package mellara;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 Central handler for errors that cannot be delivered through the regular error path.
 */
public final class RxErrors {

    /**
     The global consumer for handling errors; may be null.
     */
    public static volatile Consumer<? super Throwable> consumer;

    /**
     Passes an error to the global consumer, or to the current thread's uncaught exception
     handler if there is no consumer or the consumer itself fails.

     @param throwable The error that was encountered; null is replaced by a NullPointerException.
     Errors of unexpected types are wrapped in an {@link UndeliverableException}.
     */
    public static void onError(Throwable throwable) {
        // The field is read once, so a concurrent change does not affect this call.
        Consumer<? super Throwable> consumer = RxErrors.consumer;

        // A null error becomes a NullPointerException; errors of the listed types pass through as
        // they are, and any other type is wrapped in UndeliverableException.
        if (throwable == null) {
            // reading the field makes sure ExceptionHelper is initialized
            Throwable helperState = ExceptionHelper.TERMINATED;
            throwable = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if (!(throwable instanceof OnErrorNotImplementedException)
                /** checks whether throwable is an instance of the class illegalstateexception*/
                && !(throwable instanceof IllegalStateException)
                /** checks if throwable object is an instance of NullPointerException*/
                && !(throwable instanceof NullPointerException)
                /** checks if throwable object is an instance of IllegalArgumentException*/
                && !(throwable instanceof IllegalArgumentException)
                /** checks if throwable object is an instance of CompositeException*/
                && !(throwable instanceof CompositeException)
        ) {
            /** wraps the exception using UndeliverableException*/
            throwable = new UndeliverableException(throwable);
        }
        if (consumer != null) {
            try {
                consumer.accept(throwable);
                // Returns only when the consumer accepted the error.
                return;
            } catch (Throwable e2) {
                // If the consumer throws, its own error goes to the uncaught handler first, and
                // then the original error falls through to the same handler.
                e2.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e2);
            }
        }
        throwable.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        // Without a consumer, the error reaches the current thread's uncaught exception handler.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, throwable);
    }

}
