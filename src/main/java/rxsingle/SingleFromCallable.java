/*
 * Single that runs a Callable when subscribed and emits its result. The observer gets a disposable
 * before the call. Disposing it before the call returns suppresses the result, and an exception
 * thrown after that goes to RxErrors.onError instead of to the observer.
 */
package rxsingle;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import mellara.RxErrors;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        Disposable disposable = Disposable.fromRunnable(runnable);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Object call;
        try {
            call = this.callable.call();
            // A null result throws here and is reported through the catch block as an error.
            Objects.requireNonNull(call, "The callable returned a null value");
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown rather than delivered.
            Exceptions.throwIfFatal(th);
            if (!disposable.isDisposed()) {
                observer.onError(th);
            } else {
                RxErrors.onError(th);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onSuccess((T) call);
        }
    }
}
