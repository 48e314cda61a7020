package rxsingle;

import java.util.concurrent.atomic.AtomicReference;

import app.base.BaseLoadMoreAdapter;
import reactive.SingleObserver;
import disposables.Disposable;
import internal.CompositeDisposable;
import internal.DisposableHelper;

/**
 * Observer that subscribes to the source when run executes, so the subscription happens on
 * whatever thread runs it.
 */
public final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
    public final SingleObserver<? super T> downstream;
    public final BaseLoadMoreAdapter scheduler;
    public final CompositeDisposable tasks = new CompositeDisposable();

    public SubscribeOnObserver(SingleObserver<? super T> singleObserver, BaseLoadMoreAdapter adapter) {
        this.downstream = singleObserver;
        this.scheduler = adapter;
    }

    @Override
    public void dispose() {
        // Disposes the upstream and every task in tasks.
        DisposableHelper.dispose(this);
        this.tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)get());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The upstream disposable is kept for dispose but not passed downstream.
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
        scheduler.subscribeSafely(this);
    }
}
