/*
 * Menu action that hands the song to the adapter's delete listener, if one is set, then logs the
 * delete event with the song id.
 */
package app.songmenu

import com.solsazo.sybezo.logic.bean.SongInfo
import androidx.core.os.bundleOf
import util.EventLogger

class DeleteAction(private val adapter: SongListAdapter, private val song: SongInfo) : () -> Unit {
    override fun invoke() {
        adapter.deleteListener?.invoke(song)
        EventLogger.logEvent("play_item_menu_delete", bundleOf("value" to song.songId))
    }
}
