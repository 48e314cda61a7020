/*
 * Error callback with the same effect as PlaylistDetailErrorHandler. It hides the fragment's
 * loading dialog, toasts the message and ignores the code.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import app.ads3.ToastHelper

class PlaylistDetailRetryErrorHandler(
    private val fragment: PlaylistDetailByUserCreateFragment
): (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
