/*
 * Click action on the playlist page that navigates to the user-created playlist detail, passing
 * the id under the bundle key playlistId, then logs a playlist_user event with that id.
 */
package app.playlist.action

import android.os.Bundle
import analytics.Analytics
import navigation.NavigationUtil
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.solsazo.sybezo.ui.playlist.PlaylistFragment

/** 打开用户创建的歌单详情页。 */
internal class OpenPlaylistCreateAction(
    private val fragment: PlaylistFragment,
    private val playlist: UserPlaylistInfo.Playlist
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        NavigationUtil.navigate(
            context,
            R.id.action_to_playlistDetailByUserCreateFragment,
            Bundle().apply { putInt("playlistId", playlist.playlistId) }
        )
        // Logged after navigation is requested, with no extra parameters.
        Analytics.logEvent("playlist_user", playlist.playlistId.toString(), emptyMap())
    }
}
