/*
 * Asks the repository for a share URL built from the type, id and title given at construction,
 * then passes the result or error to the callbacks.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class ShareUrlFetch(
    private val callback: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val shareType: Int,
    private val shareId: String,
    private val shareTitle: String
) {

    // 请求被取消后不再回调
    suspend fun fetch() {
        val resource = try {
            viewModel.repository.shareUrl(shareType, shareId, shareTitle)
        } catch (e: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callback.onError?.invoke(code, msg) }
            return
        }
        if (callback.scope?.isCancelled == true) return
        // The success lambda asserts its value non-null with !! and, like the error lambda, does
        // nothing when the matching callback is unset.
        NetResource.handleResult(
            resource,
            { callback.onSuccess?.invoke(it!!) },
            { code, msg -> callback.onError?.invoke(code, msg) }
        )
    }
}
