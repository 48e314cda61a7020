/*
 * Success callback for a report: it runs the fragment's optional callback, hides loading, then
 * closes the dialog, ignoring the result value.
 */
package app.play.callbacks

import com.solsazo.sybezo.ui.play.ReportDialogFragment

class ReportDialogDismissAction(val fragment: ReportDialogFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.callback?.invoke()
        fragment.hideLoadingDialog()
        fragment.dismiss()
    }
}
