package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * Start-up configuration (POST /tyjq/configdata). ytbKey is the YouTube data key the splash
 * screen installs; notice is an optional dialog (e.g. "rate us" / update) that can open the
 * store page of notice.package.
 */
data class AppConfigInfo(
    var ytbKey: String? = null,
    var notice: Notice? = null,
) : Serializable {

    data class Notice(
        var title: String? = null,
        var content: String? = null,
        /** Store package the notice's button opens. */
        var `package`: String? = null,
        /** Version code the notice applies below; 0 = any. */
        var versionCode: Int = 0,
        /** 1 = the dialog cannot be dismissed. */
        var force: Int = 0,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
