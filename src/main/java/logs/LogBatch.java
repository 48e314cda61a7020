package logs;

import java.util.List;

/** A batch of log requests sent to the log backend in one body. */
public final class LogBatch {
    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
