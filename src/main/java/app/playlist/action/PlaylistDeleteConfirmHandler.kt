/*
 * Success callback after a playlist is deleted. It hides the loading dialog, toasts a confirmation
 * and navigates up.
 */
package app.playlist.action

import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import app.ads3.ToastHelper

class PlaylistDeleteConfirmHandler(
    private val fragment: PlaylistDetailByUserCreateFragment
): (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(fragment.getString(R.string.playlist_delete))
        // Navigation runs last, after the fragment has been used to read the confirmation string.
        fragment.navigateUp()
    }
}
