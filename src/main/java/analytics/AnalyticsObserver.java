package analytics;

/** Observes analytics events; each comes with its event info. */
public interface AnalyticsObserver {
    void onEvent(EventInfo info);

    /** What an analytics event carries. */
    final class EventInfo {
    }
}
