/*
 * When sending feedback fails, closes the loading dialog and shows the error message as a toast,
 * and the feedback screen stays open.
 */
package settings

import app.ads3.ToastHelper
import com.solsazo.sybezo.ui.setting.FeedbackFragment

class FeedbackErrorCallback(private val fragment: FeedbackFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
        ToastHelper.showToast(msg)
    }
}
