/*
 * Fetches recommended songs through the repository and delivers the outcome to the supplied
 * callbacks.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class RecommendSongFetch(
    private val callback: Callbacks<Any?>,
    private val viewModel: NetViewModel
) {

    // 请求被取消后不再回调
    suspend fun fetch() {
        val resource = try {
            viewModel.repository.recommendSong()
        } catch (e: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callback.onError?.invoke(code, msg) }
            return
        }
        // Rechecked after the call returns, as the scope may be cancelled while it is in flight; a
        // null scope counts as not cancelled.
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            resource,
            { callback.onSuccess?.invoke(it!!) },
            { code, msg -> callback.onError?.invoke(code, msg) }
        )
    }
}
