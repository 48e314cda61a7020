/*
 * Favorites a song by video ID through the play view model's netRepository, forwarding the
 * optional source type, title, artist and duration, and reports the result to the callback unless
 * its scope has been cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class PlayFavoriteSongFromYtbCall(private val callback: Callbacks<Any?>, private val viewModel: PlayViewModel, private val sourceType: Int?,private val videoId: String, private val title: String?,
                                  private val artist: String?, private val durationMs: Int?) {
    suspend operator fun invoke() {
        val result = try {
            viewModel.netRepository.favoriteSongFromYtb(sourceType, videoId, title, artist, durationMs)
        } catch (throwable: Throwable) {
            // Throwable here includes coroutine cancellation exceptions; when the callback's scope
            // reports cancellation, the failure is dropped instead of reported.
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
