/*
 * Error callback that shows only msg as a toast; code is ignored.
 */
package app.playlist.action

import app.ads3.ToastHelper

/** 以 Toast 提示错误信息。 */
internal object ToastMessageHandlerA : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) = ToastHelper.showToast(msg)
}
