/*
 * Runs the repository call that clears the recently played log and reports the outcome through
 * Callbacks. A thrown exception goes through NetResource.handleException to onError. A returned
 * resource goes through NetResource.handle to onSuccess or onError. Both paths drop the result if
 * the scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class CleanRecentlyPlayLogRequest (
    private val callbacks: Callbacks<Any?>, private val viewModel: NetViewModel
) {
    suspend fun run() {
        val resource = try {
            viewModel.repository.cleanRecentlyPlayLog()
        } catch (e: Throwable) {
            if (callbacks.scope != null && callbacks.scope!!.isCancelled) { return }
            NetResource.handleException(e) { code: Int, msg: String ->
                callbacks.onError?.invoke(
                    code,
                    msg
                )
            }
            return
        }
        if (callbacks.scope != null && callbacks.scope!!.isCancelled) {
            return
        }
        // The error code from a returned resource may be null, unlike the exception path, and is
        // forwarded unchanged.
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
