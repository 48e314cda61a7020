package adshow

import adcallback.AdEventCallback
import android.app.Activity
import core.AdController

/**
 * Runs when the ad gate's hint timer ends: closes the hint, shows the ad and runs [onComplete]
 * once the ad closes or fails (at once when the activity is already going away).
 */
class ShowAdListener(
    private val controller: AdController,
    private val onComplete: () -> Unit,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        controller.finish()
        if (activity.isFinishing || activity.isDestroyed) {
            onComplete()
            return
        }
        controller.loader.addCallback(object : AdEventCallback {
            override fun onAdClose() = done()

            override fun onAdError(code: Int?, msg: String?) = done()

            private fun done() {
                controller.loader.removeCallback(this)
                onComplete()
            }
        })
        controller.show(activity)
    }
}
