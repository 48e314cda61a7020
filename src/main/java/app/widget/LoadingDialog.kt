/*
 * Shows a dialog with the common dialog style whose content is the loading layout, set when the
 * dialog is first created.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.solsazo.hotenka.R

class LoadingDialog constructor(context: Context) : Dialog(context, R.style.CommonDialogStyle) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
    }
}
