/*
 * Success callback that marks one song as added, redraws its row and tells listeners that playlist
 * songs changed.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class PlaylistAddSongHandler(
    private val info: SongInfo,
    private val fragment: PlaylistAddSongFragment
): (Any) -> Unit {
    override fun invoke(it: Any) {
        info.addPlaylist = true
        // indexOfSong finds this song's row, so only that item is re-bound instead of the whole
        // list.
        fragment.songAdapter.notifyItemChanged(fragment.indexOfSong(info))
        // Posts null on the shared event key, so subscribers receive only the signal and no
        // payload.
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").post(null)
    }
}
