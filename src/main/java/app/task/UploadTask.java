/*
 * A Runnable for one upload attempt. It first runs a store action under the guard, then either
 * uploads at once or, with no connected network, runs a retry task under the guard.
 */
package app.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import synchronization.SynchronizationException;
import transport.TransportContext;

public final class UploadTask implements Runnable {
    public final int attempt;
    public final TransportContext transportContext;
    public final Runnable onComplete;
    public final Uploader uploader;

    public UploadTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        try {
            uploader.guard.runCriticalSection(new LmsActionHandler(uploader.eventStore, 0));

            // 네트워크 연결여부 체크
            final NetworkInfo networkInfo = ((ConnectivityManager) uploader.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean isNetworkConnected = networkInfo != null && networkInfo.isConnected();
            if (!isNetworkConnected) {
                uploader.guard.runCriticalSection(
                        new ScheduleRetryTask(uploader, transportContext, attempt));
            } else {
                uploader.upload(transportContext, attempt);
            }
        } catch (SynchronizationException e) {
            // If the guard cannot be entered, the context is rescheduled with the next attempt
            // number; for example, attempt 3 becomes 4.
            uploader.scheduler.reschedule(transportContext, attempt + 1);
        } finally {
            // onComplete runs on every exit path, including when an exception propagates.
            onComplete.run();
        }
    }
}
