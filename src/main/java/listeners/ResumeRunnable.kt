/*
 * Reapplies the fragment's immersive status bar with dark status-bar text, doing nothing once the
 * fragment's view is gone.
 */
package listeners

import androidx.fragment.app.Fragment
import immersion.ImmersionHelper

class ResumeRunnable(private val fragment: Fragment, private val kind: Int) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        ImmersionHelper.with(fragment).statusBarDarkFont(true, 0.2f).init()
    }
}
