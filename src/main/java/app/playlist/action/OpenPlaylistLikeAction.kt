/*
 * Click action on the playlist page that navigates to the liked-songs detail destination, passing
 * a null argument bundle.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistFragment
import navigation.NavigationUtil
import com.solsazo.hotenka.R

/** 打开用户喜欢的歌单详情页。 */
internal class OpenPlaylistLikeAction(
    private val fragment: PlaylistFragment
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        NavigationUtil.navigate(context, R.id.action_to_playlistDetailByUserLikeFragment, null)
    }
}
