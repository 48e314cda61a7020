/*
 * Uploads a picked image for the playlist edit screen by wrapping the file as a multipart part and
 * passing it to the fragment's view model. A successful upload goes to PlaylistEditCoverHandler,
 * which applies the new cover. A failed upload goes to PlaylistEditErrorReporter.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PlaylistCoverUploader(
    private val fragment: PlaylistDetailEditFragment
) : (File) -> Unit {
    override fun invoke(uploadFile: File) {
        // Send the picked image as the multipart form field "file"
        val part = MultipartBody.Part.createFormData(
            "file",
            uploadFile.name,
            uploadFile.asRequestBody("multipart/form-data".toMediaType())
        )
        fragment.viewModel.startUploadFile(
            part
        ).onSuccess(
            PlaylistEditCoverHandler(
                fragment
            )
        ).onError(PlaylistEditErrorReporter(fragment))
    }
}
