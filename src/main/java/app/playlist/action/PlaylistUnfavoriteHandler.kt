/*
 * On success, sets favorite to 0 and rebinds the detail view through the cast binding; the result
 * is ignored.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import app.binding.PlaylistDetailBinding2

class PlaylistUnfavoriteHandler(
    private val info: PlaylistDetailInfo,
    private val fragment: PlaylistDetailByTopFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        info.favorite = 0
        (fragment.binding as PlaylistDetailBinding2).setPlaylistDetail(info)
    }
}
