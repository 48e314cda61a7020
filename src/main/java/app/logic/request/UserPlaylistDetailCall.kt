/*
 * Loads the detail of one playlist by id and reports it to the callbacks, routing both results and
 * thrown errors through NetResource.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UserPlaylistDetailCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val playlistId: Int
) {
    suspend fun load() {
        val resource = try {
            // A new API instance is created on each load() call rather than kept in a field.
            ApiClient.createApi(30L).getUserPlaylistDetail(playlistId)
        } catch (t: Throwable) {
            if (callbacks.job?.isCancelled != true) {
                NetResource.handleException(t, onError = { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                })
            }
            // Ends load() so the result handling below is skipped after a failure.
            return
        }
        if (callbacks.job?.isCancelled != true) {
            NetResource.handle(
                resource,
                onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
                onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
