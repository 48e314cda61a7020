/*
 * Success callback for the playlist info request. It binds the info to the detail screen, then
 * chains a second request for the playlist's songs, whose result PlaylistDetailListHandler
 * handles.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import app.binding.PlaylistDetailBaseBinding

class PlaylistDetailInfoHandler(
    private val fragment: PlaylistDetailFragment
): (PlaylistDetailInfo) -> Unit {
    override fun invoke(info: PlaylistDetailInfo) {
        (fragment.binding as PlaylistDetailBaseBinding).setPlaylistInfo(info)

        // With no playlistId only the info is shown. Errors from the song request are only
        // toasted.
        if (fragment.playlistId != null) {
            fragment.viewModel.getPlaylistSongs(fragment.playlistId!!, 1, -1).also { request ->
                request.onSuccess = PlaylistDetailListHandler(fragment)
                request.onError = ToastErrorHandler
            }
        }

    }
}
