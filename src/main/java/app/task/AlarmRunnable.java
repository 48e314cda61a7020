package app.task;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/** Runnable whose only work is reading a static field of the alarm receiver. */
public final class AlarmRunnable implements Runnable {
  /**
   * Shared instance; run() keeps no state and only reads a static field.
   */
  public static final AlarmRunnable INSTANCE = new AlarmRunnable();

  @Override
  public void run() {
    // The value read here is never used.
    int unused = AlarmManagerSchedulerBroadcastReceiver.a;
  }
}
