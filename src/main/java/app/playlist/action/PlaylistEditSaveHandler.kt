/*
 * Save-success callback that closes the loading dialog, toasts the saved message and posts null on
 * the EVENT_USER_UPDATE_PLAYLIST bus channel. It then navigates back, and the result value is
 * unused.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment
import com.solsazo.hotenka.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ads3.ToastHelper

class PlaylistEditSaveHandler(
    private val fragment: PlaylistDetailEditFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(fragment.getString(R.string.save_success))
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
        fragment.navigateUp()
    }
}
