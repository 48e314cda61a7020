package handlers;

/** Takes the breadcrumbs (small log records) the crash reporter keeps. */
public interface BreadcrumbHandler {
}
