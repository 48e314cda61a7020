package logs;

/** A log backend answer that only carries the wait before the next request. */
public final class SimpleLogResponse extends LogResponse {
    public final long nextRequestWaitMillis;

    public SimpleLogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
