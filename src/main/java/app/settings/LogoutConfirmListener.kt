/*
 * On logout confirmation, closes the dialog, logs the user out through the fragment's user
 * manager, then pops the navigation back stack.
 */
package app.settings

import app.widget.MusicAlertDialog
import com.solsazo.sybezo.ui.setting.SettingFragment
import navigation.popNavBackStack

class LogoutConfirmListener(private val fragment: SettingFragment) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        dialog.dismiss()
        fragment.userManager.logout()
        fragment.popNavBackStack()
    }
}
