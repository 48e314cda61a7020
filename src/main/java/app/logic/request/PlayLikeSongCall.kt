/*
 * Sends a like state for a song ID through an API created with 30L and delivers the result or a
 * thrown failure, through NetResource, to the callback's success or error handler.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class PlayLikeSongCall(private val callback: Callbacks<Any?>, private val viewModel: PlayViewModel, private val songId: String, private val likeState: String) {
    suspend operator fun invoke() {
        val result = try {
            ApiClient.createApi(30L).saveSongLaud(songId,likeState)
        } catch (throwable: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleException(throwable) { code, message ->
                callback.onError?.invoke(code, message)
            }
            return
        }
        // If the callback's scope was cancelled while the request was pending, the response
        // reaches neither handler.
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            result = result,
            onSuccess = { resp -> callback.onSuccess?.invoke(resp) },
            onError = { code, message -> callback.onError?.invoke(code, message) }
        )
    }
}
