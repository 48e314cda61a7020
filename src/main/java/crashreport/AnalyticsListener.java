package crashreport;

import breadcrumbs.BreadcrumbSource;
import breadcrumbs.TimedEventLogger;

/** Listens to analytics events for the crash reporter and passes them to its breadcrumbs and event log. */
public final class AnalyticsListener {
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
}
