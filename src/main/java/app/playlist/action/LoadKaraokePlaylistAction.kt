/*
 * First stage of loading the karaoke playlist page: binds the detail, then, if playlistId is set,
 * requests the songs and hands them to LoadKaraokeRecordsAction, with ToastMessageHandlerD showing
 * errors.
 */
package app.playlist.action

import app.binding.PlaylistDetailBinding
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment

/** 写入歌单详情，并在有歌单 id 时拉取歌曲列表。 */
internal class LoadKaraokePlaylistAction(
    private val fragment: PlaylistDetailByKaraokeFragment
) : (PlaylistDetailInfo) -> Unit {
    override fun invoke(result: PlaylistDetailInfo) {
        (fragment.binding as PlaylistDetailBinding).setPlaylist(result)
        (fragment.binding as PlaylistDetailBinding).executePendingBindings()
        // Without an id the page shows the details but no songs are requested.
        if (fragment.playlistId != null) {
            fragment.viewModel.getPlaylistSongs(fragment.playlistId!!, 1, -1).let { call ->
                call.onSuccess = LoadKaraokeRecordsAction(fragment)
                call.onError = ToastMessageHandlerD
            }
        }
    }
}
