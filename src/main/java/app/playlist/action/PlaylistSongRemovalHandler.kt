/*
 * Success callback for removing a song from a user-created playlist. It hides loading, drops the
 * song from the adapter, redraws the list and re-binds the remaining songs.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import app.binding.PlaylistDetailLayoutBinding

class PlaylistSongRemovalHandler(
    private val fragment: PlaylistDetailByUserCreateFragment,
    private val info: SongInfo
): (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoadingDialog()
        // Removal matches by equality with info. If no entry matches, the list is just redrawn
        // unchanged.
        fragment.adapter.data.remove(info)
        fragment.adapter.notifyDataSetChanged()
        (fragment.binding as PlaylistDetailLayoutBinding).setSongs(fragment.adapter.data)
    }
}
