/*
 * After a cache clean, has the settings fragment refresh its shown cache size.
 */
package app.settings

import com.solsazo.sybezo.ui.setting.SettingFragment

class CleanCacheCallback(private val fragment: SettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateCacheSize()
    }
}
