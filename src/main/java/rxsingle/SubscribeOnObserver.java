/*
 * Bridges a source Single and a downstream observer: run subscribes the Single held in the
 * scheduler field to this object, and its success or error is passed on unchanged.
 */
package rxsingle;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final Single<? extends T> scheduler;
    /**
     * Extra disposables, disposed together with the upstream subscription in dispose.
     */
    public final CompositeDisposable tasks = new CompositeDisposable();

    public SubscribeOnObserver(SingleObserver<? super T> singleObserver, Single<? extends T> adapter) {
        this.downstream = singleObserver;
        this.scheduler = adapter;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The upstream is stored at most once, and the downstream is not told about it here.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void run() {
        // The source subscribes on whichever thread runs this method.
        scheduler.subscribe(this);
    }
}
