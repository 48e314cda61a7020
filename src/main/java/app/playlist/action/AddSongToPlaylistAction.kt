/*
 * Confirm action for the user-created playlist page: shows a loading dialog, requests removal of
 * the song by its dataId as a string, and wires success and error handlers.
 */
package app.playlist.action

import app.widget.MusicAlertDialog
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment

/** 确认后从歌单移除选中歌曲，并关闭对话框。 */
internal class AddSongToPlaylistAction(
    private val fragment: PlaylistDetailByUserCreateFragment,
    private val song: SongInfo
) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        fragment.showLoadingDialog(false)
        fragment.viewModel.removeSongFromPlaylist(
            song.dataId.toString()
        ).let { result ->
            result.onSuccess = PlaylistSongRemovalHandler(fragment, song)
            result.onError = PlaylistDetailRetryErrorHandler(fragment)
        }
        // Closes without waiting for the request's outcome.
        dialog.dismiss()
    }
}
