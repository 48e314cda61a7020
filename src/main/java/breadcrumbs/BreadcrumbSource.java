package breadcrumbs;

import java.util.ArrayList;
import java.util.List;

import handlers.BreadcrumbHandler;

/** A source of breadcrumbs; the handlers registered with it take them. */
public final class BreadcrumbSource {
    public final List<BreadcrumbHandler> handlers = new ArrayList<>();

    public void register(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
