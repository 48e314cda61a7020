/*
 * Relays a Single's result to a downstream observer on a given scheduler. onSuccess or onError
 * stores the outcome and schedules this object; run later delivers the stored error, or else the
 * value, on the scheduler's thread. The atomic reference first holds the upstream subscription and
 * is then replaced by the scheduled task, so dispose cancels whichever one is current.
 */
package rxsingle;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CallableObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public Throwable error;
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    public T value;

    public CallableObserver(SingleObserver<? super T> singleObserver, Scheduler scheduler2) {
        this.downstream = singleObserver;
        this.scheduler = scheduler2;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            // The downstream gets this object as its disposable, so disposing it reaches the
            // upstream subscription or the pending delivery.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        this.value = t;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable th = this.error;
        if (th != null) {
            this.downstream.onError(th);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }
}
