/*
 * Provides one of two objects from the same four providers, chosen by kind: 0 builds an
 * ExecutionContext and any other value builds a PersistentEventStore. Each get() calls all four
 * providers and constructs a new instance.
 */
package app.task;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import app.media.EventStoreConfig;
import app.media.EventStoreSchema;
import app.media.PersistentEventStore;
import clock.Clock;
import inject.Provider;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class DelegatingFactory implements Provider {

    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    /**
     * The parameter names fit kind 0. For any other kind, the same four providers must supply two
     * Clocks, an EventStoreConfig and an EventStoreSchema, in that order.
     */
    public DelegatingFactory(
            Provider executorProvider,
            Provider eventStoreProvider,
            Provider schedulerProvider,
            Provider guardProvider, int kind) {
        this.kind = kind;
        this.firstProvider = executorProvider;
        this.secondProvider = eventStoreProvider;
        this.thirdProvider = schedulerProvider;
        this.fourthProvider = guardProvider;
    }

    @Override
    public Object get(){
        switch (kind) {
            case 0:
                // The casts follow the constructor order, so a provider in the wrong slot fails
                // with ClassCastException when get() is called, not at construction.
                return new ExecutionContext(
                        (Executor) firstProvider.get(),
                        (EventStore) secondProvider.get(),
                        (Scheduler) thirdProvider.get(),
                        (SynchronizationGuard) fourthProvider.get());
            default: {
                return new PersistentEventStore(
                        (Clock) firstProvider.get(),
                        (Clock) secondProvider.get(),
                        (EventStoreConfig) thirdProvider.get(),
                        (EventStoreSchema) fourthProvider.get());
            }
        }
    }
}
