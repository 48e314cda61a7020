/*
 * Error callback for the add-to-playlist dialog that treats the ERROR_5110 code differently from
 * every other code.
 */
package app.playlist.action

import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import app.ads3.ToastHelper

class PlaylistAddErrorHandler(
    private val fragment: PlaylistAddDialogFragment
): (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        // A null code or any other code hides the loading dialog and toasts the message.
        // ERROR_5110 instead calls addToPlaylists, as the success callback does.
        if (code != NetResource.ERROR_5110.first) {
            fragment.hideLoadingDialog()
            ToastHelper.showToast(msg)
        } else {
            fragment.addToPlaylists()
        }
    }
}
