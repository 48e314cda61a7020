/*
 * Reschedules a job with its attempt number advanced by one, run as a critical section.
 */
package app.task;

import sync.SyncGuard;
import transport.JobContext;

/** A Task that reschedules an event to be sent later. */
public final class ScheduleRetryTask implements SyncGuard.CriticalSection {
  public final Uploader scheduler;
  public final JobContext jobInfo;
  public final int attemptNumber;

  public ScheduleRetryTask(Uploader scheduler, JobContext jobInfo, int attemptNumber) {
    this.scheduler = scheduler;
    this.jobInfo = jobInfo;
    this.attemptNumber = attemptNumber;
  }

  @Override
  public Object run() {
    // The stored attempt number is the one that just ran, so the next try is scheduled as that
    // number plus one; run always returns null.
    scheduler.scheduler.schedule(jobInfo, attemptNumber + 1);
    return null;
  }
}
