/*
 * Leaves the splash screen: starts MainActivity, then finishes this activity so Back does not
 * return to it.
 */
package splash

import android.app.Activity
import android.content.Intent
import com.solsazo.sybezo.ui.MainActivity

class SplashPostStartAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
