/*
 * Uploads one multipart file part through the repository and reports the result through Callbacks.
 * The result is dropped if the scope was cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import okhttp3.MultipartBody
import remote.Callbacks

class UploadFileRequest (
    private val callbacks: Callbacks<Any?>, private val viewModel: NetViewModel,
    private val file:MultipartBody.Part
) {
    suspend fun run() {
        val resource = try {
            viewModel.repository.uploadFile(file)
        } catch (e: Throwable) {
            if (callbacks.scope != null && callbacks.scope!!.isCancelled) { return }
            NetResource.handleException(e) { code: Int, msg: String ->
                callbacks.onError?.invoke(
                    code,
                    msg
                )
            }
            // Returning here keeps the exception path from reaching NetResource.handle below, so
            // only onError can fire for a thrown call.
            return
        }
        if (callbacks.scope != null && callbacks.scope!!.isCancelled) {
            return
        }
        // The success data is passed as non-null Any to the Callbacks<Any?> receiver.
        NetResource.handle(
            resource, { data: Any ->
                callbacks.onSuccess?.invoke(
                    data
                )
            }, { code: Int?, msg: String ->
                callbacks.onError?.invoke(
                    code,
                    msg
                )
            })
    }
}
