/*
 * Loads one page of a singer's songs, chosen by offset and limit, from the repository. Success or
 * failure goes to the callbacks unless their scope has been cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SingerDetailSongCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val singerId: Int,
    private val offset: Int,
    private val limit: Int
) {
    suspend fun execute() {
        val response = try {
            viewModel.repository.getSingerDetailSongs(singerId, offset, limit)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleException(e) { code, message -> callbacks.onError?.invoke(code, message) }
            // Returning here keeps a failed call away from handleResult, because a thrown error
            // leaves no response value to pass on.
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
