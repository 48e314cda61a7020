/*
 * Success callback for removing a song on the liked-songs page: hides the loading dialog, then
 * drops the song from the adapter's list and redraws it.
 */
package app.playlist.action

import app.binding.PlaylistDetailBaseBinding2
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment

/** 隐藏加载框，从列表中移除指定歌曲并刷新绑定。 */
internal class LikeSongAction(
    private val fragment: PlaylistDetailByUserLikeFragment,
    private val song: SongInfo
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoadingDialog()
        // The binding is refreshed from the adapter's data after removal.
        fragment.adapter.data.remove(song)
        // Full redraw, since no item position is known here.
        fragment.adapter.notifyDataSetChanged()
        (fragment.binding as PlaylistDetailBaseBinding2).setSongList(fragment.adapter.data)
    }
}
