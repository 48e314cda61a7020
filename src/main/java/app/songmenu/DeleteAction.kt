package app.songmenu

import com.solsazo.sybezo.logic.bean.SongInfo
import common.Utils

class DeleteAction(private val adapter: SongListAdapter, private val song: SongInfo) : () -> Unit {
    override fun invoke() {
        // With no delete listener set, nothing is deleted, but the event is still logged.
        adapter.deleteListener?.invoke(song)
        Utils.logEvent("play_item_menu_delete", song.songId)
    }
}
