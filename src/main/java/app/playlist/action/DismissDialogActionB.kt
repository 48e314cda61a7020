/*
 * Dialog button callback that only dismisses the dialog it receives.
 */
package app.playlist.action

import app.widget.MusicAlertDialog

/** 关闭对话框。 */
internal object DismissDialogActionB : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) = dialog.dismiss()
}
