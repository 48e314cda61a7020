/*
 * Success callback that sets favorite to 1 on the held info object and rebinds it, ignoring the
 * result argument.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import app.binding.PlaylistDetailBaseBinding

/** 将歌单标记为已收藏，并刷新详情页绑定。 */
internal class MarkFavoriteAction(
    private val info: com.solsazo.sybezo.logic.bean.PlaylistDetailInfo,
    private val fragment: PlaylistDetailFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.favorite = 1
        (fragment.binding as PlaylistDetailBaseBinding).setPlaylistInfo(info)
    }
}
