/*
 * Shows the remaining seconds rounded up: 1001 ms shows 2, 1000 shows 1 and 0 shows 0; nothing
 * happens if the countdown view is absent.
 */
package splash

import android.app.Activity
import android.widget.TextView
import com.solsazo.hotenka.R

class SplashCountdownUpdater(private val activity: Activity) : (Int) -> Unit {
    override fun invoke(millisUntilFinished: Int) {
        activity.findViewById<TextView>(R.id.tv_countdown_time)?.text = ((millisUntilFinished + 999) / 1000).toString()
    }
}
