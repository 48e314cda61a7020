/*
 * Failure callback for a report: it hides the loading indicator and toasts the message, leaving
 * the dialog open.
 */
package app.play.callbacks

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.play.ReportDialogFragment

class ReportErrorAction(val fragment: ReportDialogFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
