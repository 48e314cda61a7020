/*
 * Stateless dialog callback that simply dismisses the dialog it receives.
 */
package app.misc

import app.widget.MusicAlertDialog

object DismissDialogAction : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
    }
}
