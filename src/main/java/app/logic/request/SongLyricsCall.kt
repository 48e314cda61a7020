/*
 * Fetches the lyrics of one song by its string id and passes the repository's response, or any
 * thrown error, to the callbacks unless their scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SongLyricsCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val songId: String
) {
    suspend fun execute() {
        val response = try {
            viewModel.repository.getSongLyrics(songId)
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation. If the callbacks' scope is
            // cancelled, the error is not reported as a failure.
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
