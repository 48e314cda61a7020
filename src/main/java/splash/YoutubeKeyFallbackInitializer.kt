/*
 * Error path of the config request: logs the code and message and changes no setting.
 */
package splash

import android.util.Log

object YoutubeKeyFallbackInitializer : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        Log.w("Splash", "app config failed ($code $msg); keeping the stored YouTube key")
    }
}
