/*
 * Turns a resource id into its entry name and loads it as the lyrics background. Only when
 * isBeforeCheck is false does it also store that name and close the picker dialog.
 */
package app.play.callbacks

import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment

class LyricsBackgroundAction(val fragment: PlayDetailLyricsFragment) : (Int, Boolean) -> Unit {
    override fun invoke(value: Int, isBeforeCheck: Boolean) {
        // An id with no resource entry gives an empty name instead of throwing.
        val n: String = try {
            fragment.resources.getResourceEntryName(value)
        } catch (e: Exception) {
            ""
        }

        val lyricsBg = n

        fragment.loadBgImage(lyricsBg)
        if (isBeforeCheck) {
            return
        }
        fragment.bgName = lyricsBg
        fragment.lyricsBgDialog?.dismiss()
    }
}
