/*
 * Confirm action on the liked-songs page: shows a loading dialog, requests removal of the song by
 * its dataId, and routes success to LikeSongAction and failure to ToastAndRefreshHandler, which
 * both hide the loading dialog.
 */
package app.playlist.action

import app.widget.MusicAlertDialog
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment

/** 确认后移除当前歌曲，并关闭对话框。 */
internal class LikeSongConfirmAction(
    private val fragment: PlaylistDetailByUserLikeFragment,
    private val song: SongInfo
) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        fragment.showLoadingDialog(false)
        fragment.viewModel.removeSongFromPlaylist(song.dataId.toString()).let { result ->
            result.onSuccess = LikeSongAction(fragment, song)
            result.onError = ToastAndRefreshHandler(fragment)
        }
        dialog.dismiss()
    }
}
