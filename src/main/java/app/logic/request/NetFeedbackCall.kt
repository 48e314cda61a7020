/*
 * Sends the given feedback text through an API created with 30L and forwards the response or any
 * thrown failure, via NetResource, to the callback's success or error handler.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class NetFeedbackCall(private val callback: Callbacks<Any?>, private val viewModel: NetViewModel, private val feedbackText: String) {
    suspend operator fun invoke() {
        val result = try {
            ApiClient.createApi(30L).sendFeedback(feedbackText)
        } catch (throwable: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleException(throwable) { code, message ->
                callback.onError?.invoke(code, message)
            }
            // The catch path has no result to pass on, so the method ends here whether or not an
            // error was reported.
            return
        }
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            result = result,
            onSuccess = { resp -> callback.onSuccess?.invoke(resp) },
            onError = { code, message -> callback.onError?.invoke(code, message) }
        )
    }
}
