/*
 * Edit error callback that closes the loading dialog and shows the message as a toast; the code is
 * ignored.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment
import app.ads3.ToastHelper

class PlaylistEditErrorHandler(
    private val fragment: PlaylistDetailEditFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
