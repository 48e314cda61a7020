package crashreport;

import java.util.ArrayList;
import java.util.List;

import breadcrumbs.BreadcrumbSource;
import breadcrumbs.TimedEventLogger;
import handlers.BreadcrumbHandler;

/** Stands in for analytics until it is available: keeps the breadcrumb handlers registered meanwhile. */
public final class AnalyticsDeferredProxy {
    public final List<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbSource breadcrumbSource;
    public TimedEventLogger eventLogger;
}
