/*
 * Success callback that clears the playlist's favorite flag and binds the same info object to the
 * detail screen again.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import app.binding.PlaylistDetailBaseBinding

class FavoriteResetHandler(
    private val info: PlaylistDetailInfo,
    private val fragment: PlaylistDetailFragment
): (Any) -> Unit {
    override fun invoke(it: Any) {
        // The callback argument is ignored, and this shared info instance is changed in place
        // before it is re-bound.
        info.favorite = 0
        (fragment.binding as PlaylistDetailBaseBinding).setPlaylistInfo(info)
    }
}
