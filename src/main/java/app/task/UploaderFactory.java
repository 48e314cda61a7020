/*
 * A Provider that builds a new Uploader on every get(). It asks each of its seven providers for
 * one value, in constructor order: context, backend registry, event store, scheduler, executor,
 * guard and clock. The providers are stored as given and are not called until get().
 */
package app.task;

import android.content.Context;

import app.media.EventStore;
import backends.BackendRegistry;
import clock.Clock;
import inject.Provider;
import synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class UploaderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<BackendRegistry> backendRegistryProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> guardProvider;
    public final Provider<Clock> clockProvider;

    public UploaderFactory(
            Provider<Context> contextProvider,
            Provider<BackendRegistry> backendRegistryProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Executor> executorProvider,
            Provider<SynchronizationGuard> guardProvider,
            Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        // Each provider is called once per get(), so whether instances are shared depends on those
        // providers, not on this factory.
        return new Uploader(
                contextProvider.get(),
                backendRegistryProvider.get(),
                eventStoreProvider.get(),
                schedulerProvider.get(),
                executorProvider.get(),
                guardProvider.get(),
                clockProvider.get());
    }

}
