/*
 * Fetches one song's detail by its string id, sent together with a token, and reports success or
 * error to the callbacks while their scope is not cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SongDetailCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val songId: String,
    private val token: String
) {
    suspend fun execute() {
        val response = try {
            viewModel.repository.getSongDetail(songId, token)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleException(e) { code, message -> callbacks.onError?.invoke(code, message) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        // Both handlers use ?.invoke, so if onSuccess or onError is unset, that outcome is dropped
        // without failing.
        NetResource.handleResult(
            response,
            onSuccess = { data -> callbacks.onSuccess?.invoke(data) },
            onError = { code, message -> callbacks.onError?.invoke(code, message) },
        )
    }
}
