/*
 * Tells whether a loader's ad was shown less than intervalMillis ago; show times live in a
 * companion map that every instance shares, keyed by loader, so two policies for one loader see
 * the same time.
 */
package adpolicy

import app.ads2.BaseAdController

class ResetPolicy(val loader: BaseAdController, private val intervalMillis: Long) {

    fun isResetting(): Boolean = System.currentTimeMillis() - (lastShowTime[loader] ?: 0L) < intervalMillis

    fun onShown() {
        lastShowTime[loader] = System.currentTimeMillis()
    }

    companion object {
        private val lastShowTime = HashMap<BaseAdController, Long>()
    }
}
