/*
 * Success callback for reporting one comment: it tells the dialog's adapter which id was reported,
 * then toasts the report-success text.
 */
package app.play.callbacks

import app.ads3.ToastHelper
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment

class PlayCommentReportAction(val fragment: PlayCommentDialogFragment, val commentId: Int) :
        () -> Unit {
    override fun invoke() {
        fragment.commentAdapter.onCommentReported(commentId)
        ToastHelper.showToast(fragment.getString(R.string.report_success))
    }
}
