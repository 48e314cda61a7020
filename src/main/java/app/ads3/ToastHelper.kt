/*
 * Shows a short toast from the app context. It cancels the previous toast kept in MusicApp.toast
 * so that messages replace each other, and empty text shows nothing.
 */
package app.ads3

import android.annotation.SuppressLint
import android.widget.Toast
import com.solsazo.sybezo.MusicApp

object ToastHelper {

    @SuppressLint("ShowToast")
    @JvmStatic
    fun showToast(toast: String) {
        if (toast.isEmpty()) {
            return
        }
        MusicApp.toast?.cancel()
        val latestToast = Toast.makeText(MusicApp.appContext, toast, Toast.LENGTH_SHORT)
        MusicApp.toast = latestToast
        latestToast.show()
    }

}
