/*
 * Sends the stored events of one transport context to its backend. The events are read inside the
 * guard and sent through the backend looked up by name. The response then goes back into the
 * guard, together with the same events and attempt number, for the follow-up step.
 */
package app.task;

import android.content.Context;

import app.media.EventStore;
import app.media.PersistedEvent;
import backends.BackendRegistry;
import backends.BackendRequest;
import backends.BackendResponse;
import backends.TransportBackend;
import clock.Clock;
import synchronization.SynchronizationGuard;
import transport.TransportContext;

import com.bytedance.sdk.openadsdk.core.g0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Uploader {

    public final Context context;
    public final BackendRegistry backendRegistry;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;

    public Uploader(Context context, BackendRegistry backendRegistry,
                    EventStore eventStore,
                    Scheduler scheduler,
                    Executor executor,
                    SynchronizationGuard guard,
                    Clock clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }

    public void upload(TransportContext transportContext, int attemptNumber) {

        TransportBackend backend = backendRegistry.get(transportContext.getBackendName());

        Iterable<PersistedEvent> events = (Iterable<PersistedEvent>) guard.runCriticalSection(new ActionDispatcher(this, transportContext, 0));
        // With no stored events, it returns before any backend call and before the follow-up step.
        // events is iterated again below, so the loaded value must be iterable more than once.
        if (!events.iterator().hasNext()) {
            return;
        }

        BackendResponse result;

        // A backend name missing from the registry yields a fatal error response without sending
        // anything, and that response still goes to the follow-up step.
        if (backend == null) {
            g0_2.y("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
            result = BackendResponse.fatalError();
        } else {

            List eventList = new ArrayList<>();
            for (PersistedEvent event: events) {
                eventList.add(event.getEvent());
            }

            // The request carries the unwrapped events and the context's extras, with null as its
            // third argument.
            BackendRequest backendRequest = new BackendRequest(eventList, transportContext.getExtras(), null);
            result = backend.send(backendRequest);
        }

        guard.runCriticalSection(new ScheduleEventsTask(this, result, events, transportContext, attemptNumber));

    }

}
