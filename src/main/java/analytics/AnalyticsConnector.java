package analytics;

/** Connects to the analytics service; a listener registered under an origin gets its events. */
public interface AnalyticsConnector {
    /** Returns the registration, or null when the origin can't be registered. */
    Registration registerListener(String origin, Object listener);

    /** A registered listener. */
    interface Registration {
    }
}
