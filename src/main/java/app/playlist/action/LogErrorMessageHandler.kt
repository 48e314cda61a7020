/*
 * Error callback that shows the message as a toast and ignores the code.
 */
package app.playlist.action

import app.ads3.ToastHelper

object LogErrorMessageHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        ToastHelper.showToast(msg)
    }
}
