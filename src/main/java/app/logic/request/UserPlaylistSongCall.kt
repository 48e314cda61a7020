/*
 * Requests one page of songs from a given playlist and delivers the outcome to the callbacks.
 * NetResource turns the response or a thrown error into an onSuccess or onError call.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UserPlaylistSongCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val playlistId: Int,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun load() {
        val resource = try {
            ApiClient.createApi(30L).getUserPlaylistSongs(playlistId, page, pageSize)
        } catch (t: Throwable) {
            // With no job attached the check passes, so the error is reported.
            if (callbacks.job?.isCancelled != true) {
                NetResource.handleException(t, onError = { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                })
            }
            return
        }
        if (callbacks.job?.isCancelled != true) {
            // handle decides between success and error from the resource, and onSuccess receives
            // the data asserted non-null.
            NetResource.handle(
                resource,
                onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
                onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
