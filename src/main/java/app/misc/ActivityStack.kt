/*
 * Process-wide holder of the open activities, the current activity and a lifecycle tracker, with a
 * way to finish every listed activity.
 */
package app.misc

import android.annotation.SuppressLint
import android.app.Activity
import app.lifecycle.ActivityLifecycleTracker

@SuppressLint("StaticFieldLeak")
object ActivityStack {
    val activities: MutableList<Activity> = arrayListOf()
    var currentActivity: Activity?=null
    val tracker = ActivityLifecycleTracker()

    fun finishAll(){
        for (activity in activities){
            // Activities that are already finishing are skipped, so finish() is called at most
            // once here for each one.
            if (activity!=null&&!activity.isFinishing)
                activity.finish()
        }
        currentActivity=null
    }
}
