/*
 * When the recently-played request fails, closes the fragment's loading dialog and shows the error
 * message as a toast.
 */
package recent

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment

class RecentlyPlayErrorCallback(private val fragment: UserRecentlyPlayFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
