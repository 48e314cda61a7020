package breadcrumbs;

import java.util.concurrent.TimeUnit;

import eventlog.BlockingEventLogger;

/** Logs events through the blocking logger, waiting at most the given time for each. */
public final class TimedEventLogger {
    public final BlockingEventLogger logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public TimedEventLogger(BlockingEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
