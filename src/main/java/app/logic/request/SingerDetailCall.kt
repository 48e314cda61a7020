/*
 * Fetches one singer's detail from the view model's repository and passes the result or any thrown
 * error to the given callbacks. Nothing is reported once the callbacks' scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SingerDetailCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val singerId: Int
) {
    suspend fun execute() {
        val response = try {
            viewModel.repository.getSingerDetail(singerId)
        } catch (e: Throwable) {
            // A null scope counts as not cancelled, so the error is held back only when a scope
            // exists and is marked cancelled.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleException(e) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            response,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data) },
            onError = { code, message -> callbacks.onError?.invoke(code, message) },
        )
    }
}
