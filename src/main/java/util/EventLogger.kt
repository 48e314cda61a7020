package util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.solsazo.sybezo.MusicApp

/** Logs a user action to Firebase Analytics under the event name, with optional parameters. */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        FirebaseAnalytics.getInstance(MusicApp.context).logEvent(name, params)
    }
}
