/*
 * Failure callback for editing a comment: it hides the loading indicator and toasts the message,
 * ignoring the code.
 */
package app.play.callbacks

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment

class PlayCommentErrorAction(val fragment: PlayCommentEditDialogFragment) :
        (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
