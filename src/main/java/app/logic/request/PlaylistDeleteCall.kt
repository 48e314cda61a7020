/*
 * Asks the API to remove a playlist by its string id and passes the outcome to the given
 * callbacks, staying silent once their scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class PlaylistDeleteCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val playlistId: String
) {
    suspend fun execute() {
        val result = try {
            ApiClient.createApi(30L).removePlaylist(playlistId)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        // The scope is checked again after the call returns, since it can be cancelled while the
        // request is pending.
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            result,
            { v -> callbacks.onSuccess?.invoke(v!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
