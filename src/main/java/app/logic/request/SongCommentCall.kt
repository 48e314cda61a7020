/*
 * Requests a page of comments for one song from the repository, sending the cursor string along
 * with offset and limit. The outcome goes to the callbacks.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SongCommentCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val songId: Int,
    private val cursor: String,
    private val offset: Int,
    private val limit: Int
) {
    suspend fun execute() {
        val response = try {
            viewModel.repository.getSongComment(songId, cursor, offset, limit)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleException(e) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        // The scope is checked again after the call returns, because it may have been cancelled
        // while the suspended request was running. A late result is then dropped.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            response,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data) },
            onError = { code, message -> callbacks.onError?.invoke(code, message) }
        )
    }
}
