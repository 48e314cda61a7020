/*
 * On success, sets favorite to 1 and rebinds the detail view through the cast binding; the result
 * itself is ignored.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import app.binding.PlaylistDetailBinding2

class PlaylistFavoriteHandler(
    private val info: PlaylistDetailInfo,
    private val fragment: PlaylistDetailByTopFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        info.favorite = 1
        (fragment.binding as PlaylistDetailBinding2).setPlaylistDetail(info)
    }
}
