/*
 * Error callback for song removal on the liked-songs page: closes the loading dialog and shows
 * msg, leaving the list unchanged; code is ignored.
 */
package app.playlist.action

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment

/** 失败时隐藏加载框并提示错误信息。 */
internal class ToastAndRefreshHandler(
    private val fragment: PlaylistDetailByUserLikeFragment
) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
