/*
 * Asks the API to remove a like from a song, identified by song and media ids, and reports the
 * outcome to the given callbacks unless their scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class SongDisLikeCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: PlayViewModel,
    private val songId: String,
    private val mediaId: String
) {
    suspend fun execute() {
        val result = try {
            ApiClient.createApi(30L).removeSongLaud(songId, mediaId)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) return
            // handleError turns the caught error into a code and message for onError.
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
