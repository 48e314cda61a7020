package app.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that starts an activity for result without requesting any permission.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The given intent is launched unchanged.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        // The result code and data are passed through without interpretation.
        return ActivityResult(resultCode, intent)
    }
}
