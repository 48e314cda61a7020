/*
 * Stateless callback that closes whichever alert dialog it is handed.
 */
package app.play.callbacks

import app.widget.MusicAlertDialog

object DialogDismissThird : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
    }
}
