/*
 * Deletes the recording loaded in the fragment's record player, both its file on disk and its
 * entry, and posts it on the event bus. It then closes the dialog and the fragment.
 */
package karaoke

import app.widget.MusicAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment
import java.io.File

class DeleteConfirmListener(private val fragment: KaraokePlayFragment) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        val controller = fragment.recordViewModel.recordPlayerController
        // With no current source nothing is paused, deleted or posted, but the dialog and fragment
        // still close.
        controller.currentSource?.let {
            controller.player.pause(true)
            File(it.path).delete()
            it.delete()
            LiveEventBus.get<Any>("EVENT_KARAOKE_UPDATE_RECORD").post(it)
        }
        dialog.dismiss()
        fragment.dismissAllowingStateLoss()
    }
}
