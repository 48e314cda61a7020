/*
 * Sends edited playlist fields to the API and hands the outcome to the given callbacks. Both paths
 * check cancellation first. Errors then go to onError, and results go through
 * NetResource.handleResult.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class PlaylistEditCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val playlistId: String,
    private val name: String,
    private val description: String,
    private val coverUrl: String,
    private val sortOrder: Int?
) {
    suspend fun execute() {
        val result = try {
            ApiClient.createApi(30L).editPlaylist(
                playlistId,
                name,
                description,
                coverUrl,
                sortOrder
            )
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        // The success lambda asserts the value with !!, so a null value throws here instead of
        // reaching onSuccess.
        NetResource.handleResult(
            result,
            { v -> callbacks.onSuccess?.invoke(v!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
