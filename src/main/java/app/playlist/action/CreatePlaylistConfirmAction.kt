/*
 * Confirm action for the user-created playlist page: shows a loading dialog, requests deletion of
 * the playlist by fragment.playlistId, passed as a string or as null when unset, then closes the
 * dialog.
 */
package app.playlist.action

import app.widget.MusicAlertDialog
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment

/** 确认后按当前歌单 id 发起请求，并关闭对话框。 */
internal class CreatePlaylistConfirmAction(
    private val fragment: PlaylistDetailByUserCreateFragment
) : (MusicAlertDialog) -> Unit {
    override fun invoke(dialog: MusicAlertDialog) {
        fragment.showLoadingDialog(false)
        fragment.viewModel.deletePlaylist(fragment.playlistId?.toString()).let { result ->
            result.onSuccess = PlaylistDeleteConfirmHandler(fragment)
            result.onError = PlaylistDetailErrorHandler(fragment)
        }
        dialog.dismiss()
    }
}
