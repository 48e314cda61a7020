/*
 * Submits a Firebase token to the repository and delivers the result through Callbacks, the same
 * way as the other request classes.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SubmitFirebaseTokenRequest (
    private val callbacks: Callbacks<Any?>, private val viewModel: NetViewModel,
    private val token: String,
) {
    suspend fun run() {
        val resource = try {
            viewModel.repository.submitFirebaseToken(token)
        } catch (e: Throwable) {
            // A failure that arrives after the scope is cancelled is dropped, so onError is not
            // called.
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
        // handle picks the branch from the resource: its data goes to onSuccess, otherwise the
        // code and message go to onError. Either callback may be null and is then skipped.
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
