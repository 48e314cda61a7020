/*
 * Requests a set of runtime permissions through an intent and turns the outcome into a map from
 * permission name to granted flag. createIntent packs the names under EXTRA_PERMISSIONS.
 * getSynchronousResult can answer without launching when every permission is already held.
 * Otherwise parseResult reads the names and grant codes back from the returned intent.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat

/**
 * An [ActivityResultContract] to request the given permissions.
 * */
class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    companion object {
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        fun createPermissionIntent(permissions: Array<out String>?): Intent =
            Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, permissions)
    }

    override fun createIntent(context: Context, input: Array<String>): Intent =
        createPermissionIntent(input)

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // With nothing to ask for, an empty map is returned and no activity is launched.
        if (input.isEmpty()) return SynchronousResult(emptyMap())

        val grantState = mutableMapOf<String, Boolean>()
        var allGranted = true

        // Stops at the first permission not held and returns null, so the caller launches the
        // request; e.g. CAMERA granted and RECORD_AUDIO denied gives null rather than a partial
        // map.
        for (permission in input) {
            if (ContextCompat.checkSelfPermission(context, permission) != PERMISSION_GRANTED) {
                allGranted = false
                break
            } else {
                grantState[permission] = true
            }
        }
        return if (allGranted) {
            SynchronousResult(grantState)
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled request, a missing intent or a missing extra yields an empty map, not a map
        // of false values.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) return emptyMap()

        // A code of 0 (PERMISSION_GRANTED) maps to true and any other code to false. Names and
        // flags pair by position and zip stops at the shorter array, so 3 names with 2 codes give
        // 2 entries.
        val result = grantResults.map {
            it == 0
        }.toList()

        return permissions.filterNotNull().zip(result).toMap()
    }
}
