/*
 * Sends a request that adds a song to a playlist and reports the outcome through the supplied
 * callbacks. execute makes one API call. It then routes a thrown error or the returned result to
 * onError or onSuccess, and skips both once the callbacks' scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class PlaylistAddSongCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val playlistId: Int?,
    private val videoId: String,
    private val title: String,
    private val author: String,
    private val position: Int?,
    private val songIds: List<Int>
) {
    suspend fun execute() {
        val result = try {
            ApiClient.createApi(30L).addSearchPlaylistSong(
                playlistId,
                videoId,
                title,
                author,
                position,
                songIds
            )
        } catch (e: Throwable) {
            // The cancelled check comes first, so a cancellation caught here is dropped instead of
            // being reported as an error.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callbacks.onError?.invoke(code, msg) }
            return
        }
        if (callbacks.scope?.isCancelled == true) return
        NetResource.handleResult(
            result,
            { v -> callbacks.onSuccess?.invoke(v!!) },
            { code, msg -> callbacks.onError?.invoke(code, msg) }
        )
    }
}
