/*
 * Error callback for the user-created playlist screen. It hides the loading dialog, then toasts
 * the message and leaves the code unused.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import app.ads3.ToastHelper

class PlaylistDetailErrorHandler(
    private val fragment: PlaylistDetailByUserCreateFragment
): (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
