/*
 * Success callback for the add dialog's data. It fills the adapter with the user's playlists and
 * writes the favorite-song count into the header.
 */
package app.playlist.action

import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment

class UserPlaylistInfoHandler(
    private val fragment: PlaylistAddDialogFragment
): (UserPlaylistInfo) -> Unit {
    override fun invoke(it: UserPlaylistInfo) {
        fragment.adapter.setList(it.userPlaylist)
        // headBinding must already exist, because the !! throws otherwise. favoriteSongNum fills
        // the format placeholder of playlist_num_unit.
        fragment.headBinding!!.also { head ->
            head.mineItemBinding.countText.text = fragment.getString(R.string.playlist_num_unit).format(it.favoriteSongNum)
        }
    }
}
