/*
 * Sends a content report for a data item through the API and passes the outcome to the optional
 * success and error callbacks. The callbacks are skipped once their scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class NetStringRequestCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val content: String?,
    private val dataId: String?,
    private val dataType: Int
) {
    suspend fun execute() {
        val response = try {
            // A null content or dataId is sent as an empty string, and dataType goes through
            // unchanged.
            ApiClient.createApi(30L).reportContent(content ?: "", dataId ?: "", dataType)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        // This check runs after the request returns, so cancellation during the call suppresses
        // the result.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            response,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data) },
            onError = { code, message -> callbacks.onError?.invoke(code, message) }
        )
    }
}
