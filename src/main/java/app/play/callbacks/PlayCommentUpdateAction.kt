/*
 * Success callback for editing a comment. It hides loading and posts a payload-free
 * EVENT_USER_UPDATE_COMMENT bus event, then toasts success and dismisses the dialog.
 */
package app.play.callbacks

import app.ads3.ToastHelper
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.play.PlayCommentEditDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class PlayCommentUpdateAction(val fragment: PlayCommentEditDialogFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoadingDialog()
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_COMMENT")
                .post(null)
        // The toast text is read while the fragment is still attached, before dismiss.
        ToastHelper.showToast(fragment.getString(R.string.comment_success))
        fragment.dismiss()
    }
}
