package transport;

/** The context of one upload job, whose batch of events is loaded from the event store. */
public final class JobContext {
}
