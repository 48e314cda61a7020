// Stand-in for Play services' Tasks: tasks that are already complete, as the local stand-ins hand them out.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        public boolean isSuccessful() {
            return exception == null;
        }

        public TResult getResult() {
            if (exception != null) {
                // A failed task throws IllegalStateException here around its exception. Play
                // services throws RuntimeExecutionException instead.
                throw new IllegalStateException(exception);
            }
            return result;
        }

        public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            return getResult();
        }

        public Exception getException() {
            return exception;
        }

        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
