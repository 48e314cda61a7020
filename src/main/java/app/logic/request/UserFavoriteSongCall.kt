/*
 * Fetches one page of favorite songs from a fresh API instance. The result, or a thrown error, is
 * passed through NetResource to the callbacks' onSuccess or onError.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UserFavoriteSongCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun load() {
        val resource = try {
            ApiClient.createApi(30L).getFavoriteSongs(page, pageSize)
        } catch (t: Throwable) {
            // Catching Throwable also catches coroutine cancellation, and this job check keeps a
            // cancelled caller from getting an error report.
            if (callbacks.job?.isCancelled != true) {
                NetResource.handleException(t, onError = { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                })
            }
            return
        }
        // Checked again after the request, since the job may have been cancelled while the call
        // was suspended.
        if (callbacks.job?.isCancelled != true) {
            NetResource.handle(
                resource,
                onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
                onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
