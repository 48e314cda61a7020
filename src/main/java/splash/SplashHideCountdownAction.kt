/*
 * Hides the splash countdown text by setting it to GONE, if the activity's layout contains that
 * view.
 */
package splash

import android.app.Activity
import android.view.View
import com.solsazo.hotenka.R

class SplashHideCountdownAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.findViewById<View>(R.id.tv_countdown_time)?.visibility = View.GONE
    }
}
