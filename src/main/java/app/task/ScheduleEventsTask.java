/*
 * Applies the result of sending a batch of events inside a critical section: it records failure or
 * success in the uploader's event store and decides whether and how to schedule the job again. The
 * branch is chosen by the result's status code, and a failed send carries the attempt number
 * forward.
 */
package app.task;

import backend.BackendResult;
import sync.SyncGuard;
import transport.JobContext;

/**
 * A task that records the outcome of a batch of events and schedules follow-up work.
 */
public final class ScheduleEventsTask implements SyncGuard.CriticalSection {
  public final Uploader scheduler;
  public final BackendResult event;
  public final Iterable events;
  public final JobContext jobInfo;
  public final int attemptNumber;

  public ScheduleEventsTask(
      Uploader scheduler,
      BackendResult event,
      Iterable events,
      JobContext jobInfo,
      int attemptNumber) {
    this.scheduler = scheduler;
    this.event = event;
    this.events = events;
    this.jobInfo = jobInfo;
    this.attemptNumber = attemptNumber;
  }

  @Override
  public Object run() {
    Uploader uploader = scheduler;
    BackendResult event = this.event;
    Iterable events = this.events;
    JobContext jobInfo = this.jobInfo;

    int i = attemptNumber;
        // On status 2 the events are marked failed and the job is rescheduled with the attempt
        // count incremented, so attempt 3 schedules attempt 4.
        if (event.getStatus() == 2) {
          uploader.eventStore.recordFailure(events);
          uploader.scheduler.schedule(jobInfo, i + 1);
        } else {
          uploader.eventStore.recordSuccess(events);
          // Status 1 also stores a next call time equal to the clock's current time plus the
          // result's retry delay, e.g. 1000 plus 500 gives 1500.
          if (event.getStatus() == 1) {
            uploader.eventStore.recordNextCallTime(
                jobInfo, uploader.clock.getTime() + event.getRetryDelay());
          }
          // Events still pending for this job trigger a forced reschedule that starts again at
          // attempt 1.
          if (uploader.eventStore.hasPendingEventsFor(jobInfo)) {
            uploader.scheduler.scheduleForced(jobInfo, 1, true);
          }
        }
        return null;
  }
}
