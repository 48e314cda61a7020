/*
 * Shows each error message as a toast and ignores its code.
 */
package app.singer.ui

import app.ads3.ToastHelper

object ShowErrorHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) { ToastHelper.showToast(msg) }
}
