/*
 * Holds the executor, event store, scheduler and synchronization guard that stored-event work uses
 * together. CallbackAdapter.execute reads its store and scheduler to reschedule active contexts.
 */
package app.task;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class ExecutionContext {

    public final Executor executor;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final SynchronizationGuard guard;


    public ExecutionContext(Executor executor, EventStore eventStore,
                            Scheduler scheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

}
