/*
 * Stores the config's YouTube key in the ytb_key preference when it is present and non-empty; a
 * null or empty key keeps the stored value.
 */
package splash

import app.misc.PreferenceDelegate
import com.solsazo.sybezo.logic.bean.AppConfigInfo

object AppConfigKeyInitializer : (AppConfigInfo) -> Unit {
    var ytbKey by PreferenceDelegate("ytb_key", "")

    override fun invoke(config: AppConfigInfo) {
        config.ytbKey?.takeIf { it.isNotEmpty() }?.let { ytbKey = it }
    }
}
