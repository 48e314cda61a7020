/*
 * Marks a video ID as a favorite song through the view model's repository, passing the optional
 * source type, title, artist and duration unchanged, and hands the result or failure to the
 * callback's handlers.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class NetFavoriteSongCall(private val callback: Callbacks<Any?>, private val viewModel: NetViewModel, private val sourceType: Int?,private val videoId: String, private val title: String?,
                          private val artist: String?, private val durationMs: Int?) {
    suspend operator fun invoke() {
        val result = try {
            viewModel.repository.favoriteSongFromYtb(sourceType,videoId,title,artist,durationMs)
        } catch (throwable: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleException(throwable) { code, message ->
                callback.onError?.invoke(code, message)
            }
            return
        }
        // This check runs again after the suspended call, since the scope may have been cancelled
        // while it ran; if so, no handler fires.
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            result = result,
            onSuccess = { resp -> callback.onSuccess?.invoke(resp) },
            onError = { code, message -> callback.onError?.invoke(code, message) }
        )
    }
}
