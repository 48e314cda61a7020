/*
 * Once feedback is sent, closes the loading dialog and navigates back from the feedback screen.
 */
package settings

import com.solsazo.sybezo.ui.setting.FeedbackFragment

class FeedbackSuccessCallback(private val fragment: FeedbackFragment) : (Any) -> Unit {
    override fun invoke(data: Any) {
        fragment.hideLoadingDialog()
        fragment.navigateUp()
    }
}
