/*
 * Fetches the search hot word list, which needs no parameters. It reports the list to the
 * callbacks through NetResource unless the callbacks' job has been cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class YtbSearchHotWordsCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel
) {
    suspend fun load() {
        val resource = try {
            // Any failure here, including one raised by createApi, is caught and sent on to
            // onError.
            ApiClient.createApi(30L).getSearchHotWords()
        } catch (t: Throwable) {
            if (callbacks.job?.isCancelled != true) {
                NetResource.handleException(t, onError = { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                })
            }
            return
        }
        // This is the same cancellation guard as on the error path, so a cancelled caller gets
        // neither a result nor an error.
        if (callbacks.job?.isCancelled != true) {
            NetResource.handle(
                resource,
                onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
                onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
