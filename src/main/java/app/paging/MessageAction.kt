/*
 * Callback for a code and message that only hides the fragment's loading dialog.
 */
package app.paging

import com.solsazo.sybezo.ui.base.BaseFragment

class MessageAction(val fragment: BaseFragment<*>) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        fragment.hideLoadingDialog()
    }
}
