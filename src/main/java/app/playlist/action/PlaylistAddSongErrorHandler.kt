/*
 * Error callback for adding a song to a playlist. For the ERROR_5110 code it does exactly what
 * PlaylistAddSongHandler does on success: it marks the song as added, refreshes its row and posts
 * the update event.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ads3.ToastHelper

class PlaylistAddSongErrorHandler(
    private val info: SongInfo,
    private val fragment: PlaylistAddSongFragment
): (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        // A null code or any other code only shows the message.
        if (code == NetResource.ERROR_5110.first) {
            info.addPlaylist = true
            fragment.songAdapter.notifyItemChanged(fragment.indexOfSong(info))
            LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").post(null)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
