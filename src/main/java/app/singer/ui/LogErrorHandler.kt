/*
 * Ignores the error code and shows the message in a toast.
 */
package app.singer.ui

import app.ads3.ToastHelper

object LogErrorHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) { ToastHelper.showToast(msg) }
}
