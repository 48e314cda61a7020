/*
 * Closes the dialog it is given and does nothing else.
 */
package karaoke

import app.widget.MusicAlertDialog

object CancelListener : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) = dialog.dismiss()
}
