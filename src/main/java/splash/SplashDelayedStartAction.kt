/*
 * Posts the switch to MainActivity onto the main thread's queue, so it runs after the current work
 * rather than inside it.
 */
package splash

import android.app.Activity
import android.os.Handler
import android.os.Looper

class SplashDelayedStartAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post { SplashPostStartAction(activity).invoke() }
    }
}
