/*
 * Posts a comment on a song through the API and reports the outcome to the caller's optional
 * success and error callbacks, unless the callbacks' scope has been cancelled by then.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class NetCommentCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val songId: Int,
    private val songType: String,
    private val content: String
) {
    suspend fun execute() {
        val response = try {
            // Anything thrown by the call is caught here and passed to NetResource.handleError
            // instead of escaping execute.
            ApiClient.createApi(30L).saveSongComment(songId, songType, content)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        // The cancel check runs again after the call, so a scope cancelled while the request was
        // in flight gets no callback.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            response,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data) },
            onError = { code, message -> callbacks.onError?.invoke(code, message) }
        )
    }
}
