/*
 * Closes the edit screen's loading dialog and toasts the error message, ignoring the code;
 * PlaylistCoverUploader uses it for failed uploads.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment
import app.ads3.ToastHelper

class PlaylistEditErrorReporter(
    private val fragment: PlaylistDetailEditFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
