/*
 * Forwards the application's activity resumed and paused events to a list of registered callbacks.
 * Every other lifecycle event is ignored.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Callers add and remove entries directly, and entries are called in list order.
     */
    val callbacks = mutableListOf<ActivityLifecycleCallbacks>()

    interface ActivityLifecycleCallbacks {
        fun onActivityResumed(activity: Activity)
        fun onActivityPaused(activity: Activity)
    }

    /**
     * toList() dispatches over a snapshot, so a callback that adds or removes entries while
     * running does not disturb this loop.
     */
    override fun onActivityResumed(activity: Activity) = callbacks.toList().forEach { it.onActivityResumed(activity) }
    override fun onActivityPaused(activity: Activity) = callbacks.toList().forEach { it.onActivityPaused(activity) }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
