/*
 * After an ad error, retries by calling the controller's load again one minute later on the main
 * thread.
 */
package app.ui.common

import adcallback.AdEventCallback
import android.os.Handler
import android.os.Looper
import app.ads2.BaseAdController

class AdEventListener(private val loader: BaseAdController) : AdEventCallback {
    override fun onAdError(code: Int?, msg: String?) {
        // There is no retry for a null code or for -1000.
        if (code != null && code != -1000) {
            Handler(Looper.getMainLooper()).postDelayed({ loader.load() }, RETRY_DELAY_MILLIS)
        }
    }

    companion object {
        private const val RETRY_DELAY_MILLIS = 60_000L
    }
}
