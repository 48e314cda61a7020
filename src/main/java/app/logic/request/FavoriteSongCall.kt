/*
 * Saves a song as a favorite by its ID and name through an API created with 30L, then reports the
 * outcome to the callback's success or error handler, staying silent once the callback's scope is
 * cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class FavoriteSongCall(private val callback: Callbacks<Any?>, private val viewModel: PlayViewModel, private val songId: String,private val songName: String) {
    suspend operator fun invoke() {
        val result = try {
            ApiClient.createApi(30L).saveFavoriteSong(songId,songName)
        } catch (throwable: Throwable) {
            // A null scope counts as not cancelled, so the error is still reported.
            if (callback.scope?.isCancelled == true) return
            NetResource.handleException(throwable) { code, message ->
                callback.onError?.invoke(code, message)
            }
            return
        }
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            result = result,
            onSuccess = { resp -> callback.onSuccess?.invoke(resp) },
            onError = { code, message -> callback.onError?.invoke(code, message) }
        )
    }
}
