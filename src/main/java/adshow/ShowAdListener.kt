package adshow

import android.app.Activity
import core.AdController

class ShowAdListener(
    private val controller: AdController,
    private val onComplete: () -> Unit,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        controller.finish()
        if (!activity.isFinishing && !activity.isDestroyed) controller.show(activity)
        onComplete()
    }
}
