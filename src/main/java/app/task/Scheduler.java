/*
 * Schedules or reschedules upload work for a transport context, carrying an attempt number.
 */
package app.task;

import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, int attemptNumber, boolean isLatePersistence);
    void reschedule(TransportContext transportContext, int attemptNumber);
}
