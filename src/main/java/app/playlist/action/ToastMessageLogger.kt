/*
 * Error callback that only shows the message as a toast, without closing any dialog.
 */
package app.playlist.action

import app.ads3.ToastHelper

object ToastMessageLogger : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        ToastHelper.showToast(msg)
    }
}
