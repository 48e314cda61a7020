/*
 * First stage of loading the top playlist page: binds the detail, then, if playlistId is set,
 * requests the songs for PlaylistTopLoadHandler, with ToastMessageHandlerC showing errors.
 */
package app.playlist.action

import app.binding.PlaylistDetailBinding2
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment

/** 写入歌单详情，并在有歌单 id 时拉取歌曲列表。 */
internal class LoadTopPlaylistAction(
    private val fragment: PlaylistDetailByTopFragment
) : (PlaylistDetailInfo) -> Unit {
    override fun invoke(result: PlaylistDetailInfo) {
        (fragment.binding as PlaylistDetailBinding2).setPlaylistDetail(result)
        (fragment.binding as PlaylistDetailBinding2).executePendingBindings()
        // Without an id only the details are shown.
        if (fragment.playlistId != null) {
            fragment.viewModel.getPlaylistSongs(fragment.playlistId!!, 1, -1).let { call ->
                call.onSuccess = PlaylistTopLoadHandler(fragment)
                call.onError = ToastMessageHandlerC
            }
        }
    }
}
