package eventlog;

import analytics.AnalyticsConnector;

/** Logs events through the analytics connector, the caller waiting until each is taken. */
public final class BlockingEventLogger {
    public final AnalyticsConnector analyticsConnector;

    public BlockingEventLogger(AnalyticsConnector analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
