/*
 * Click action for a saved playlist: opens its detail page through
 * PlaylistDetailFragment.navigateToDetail with the playlist id, then logs a playlist_save event
 * carrying that id as a string.
 */
package app.playlist.action

import analytics.Analytics
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import com.solsazo.sybezo.ui.playlist.PlaylistFragment

/** 打开收藏歌单详情页。 */
internal class SavePlaylistAction(
    private val fragment: PlaylistFragment,
    private val playlist: UserPlaylistInfo.Playlist
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        PlaylistDetailFragment.navigateToDetail(context, playlist.playlistId)
        Analytics.logEvent("playlist_save", playlist.playlistId.toString(), emptyMap())
    }
}
