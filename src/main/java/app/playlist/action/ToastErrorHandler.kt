/*
 * Error callback that toasts the message and ignores the error code.
 */
package app.playlist.action

import app.ads3.ToastHelper

object ToastErrorHandler: (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        ToastHelper.showToast(msg)
    }
}
