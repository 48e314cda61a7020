/*
 * On a successful cover upload, closes the loading dialog and keeps the upload info. It then sets
 * the thumbnail when playlist details exist and rebinds the view.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.UploadFileInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment

class PlaylistEditCoverHandler(
    private val fragment: PlaylistDetailEditFragment
) : (UploadFileInfo) -> Unit {
    override fun invoke(info: UploadFileInfo) {
        fragment.hideLoadingDialog()
        fragment.uploadInfo = info
        fragment.playlistDetail?.thumbnail = info.thumbnail
        fragment.bindPlaylistInfo()
    }
}
