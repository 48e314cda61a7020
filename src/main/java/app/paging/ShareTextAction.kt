/*
 * Callback that hides the fragment's loading dialog and opens the system share chooser with plain
 * text made of the recommend_song string, a newline and the given text.
 */
package app.paging

import android.content.Intent
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment

class ShareTextAction(val fragment: BaseFragment<*>) : (String) -> Unit {
    override fun invoke(shareText: String) {
        fragment.hideLoadingDialog()
        val context = fragment.requireContext()
        val subject = fragment.getString(R.string.recommend_song)
        val text = "$subject\n$shareText"
        val intent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, "Share"))
    }
}
