/*
 * Sends an unfavorite request for one song and user through the play view model's network
 * repository and passes the outcome to the callbacks.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class UnFavoriteSongFetch(
    private val callback: Callbacks<Any?>,
    private val viewModel: PlayViewModel,
    private val songId: String,
    private val userId: String
) {

    // 请求被取消后不再回调
    suspend fun fetch() {
        val resource = try {
            viewModel.netRepository.unFavoriteSong(songId, userId)
        } catch (e: Throwable) {
            // When cancelled, the exception is dropped rather than rethrown, so fetch returns
            // normally.
            if (callback.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callback.onError?.invoke(code, msg) }
            return
        }
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            resource,
            { callback.onSuccess?.invoke(it!!) },
            { code, msg -> callback.onError?.invoke(code, msg) }
        )
    }
}
