package app.misc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import app.widget.MusicAlertDialog
import com.solsazo.sybezo.logic.bean.AppConfigInfo

class RateAppListener(
    private val context: Context,
    private val notice: AppConfigInfo.Notice
) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        // check if google market being installed
        // if not, open the store page through a plain VIEW intent
        var installed = false
        val googleMarketPackageName = "com.android.vending"
        if (!TextUtils.isEmpty(googleMarketPackageName)) {
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent, and
                // that is the only way installed ends up false.
                context.packageManager.getApplicationInfo(googleMarketPackageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
                installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                installed = false
            }
        }

        if (installed) {
            // if google market is installed, open it
            val target = notice.`package`
            try {
                // If the package name is empty, this branch launches nothing, but the dialog is
                // still dismissed.
                if (!TextUtils.isEmpty(target)) {
                    val uri = Uri.parse("market://details?id=$target")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // NEW_TASK is required when startActivity is called from a non-Activity
                    // context such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // The package is appended without an emptiness check, so this branch launches even
            // when the package name is empty.
            val url = "https://play.google.com/store/apps/details?id=".plus(notice.`package`)
            if (url != null) {
                try {
                    val localIntent = Intent()
                    localIntent.action = Intent.ACTION_VIEW
                    val content_url = Uri.parse(url)
                    localIntent.data = content_url
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(localIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog.dismiss()
    }
}
