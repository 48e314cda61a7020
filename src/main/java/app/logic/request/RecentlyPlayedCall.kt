/*
 * Loads one page of the recently played song log, page current with size entries. It routes the
 * result, or the caught error, to the callbacks unless their scope is cancelled.
 */
package app.logic.request

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class RecentlyPlayedCall(private val callbacks: Callbacks<Any?>, private val current: Int, private val size: Int) {
    suspend fun load() {
        val resource = try {
            ApiClient.createApi(30L).getSongLogPage(current, size)
        } catch (t: Throwable) {
            if (callbacks.scope?.isCancelled != true) {
                NetResource.handleError(t) { code, msg -> callbacks.onError?.invoke(code, msg) }
            }
            return
        }
        // A null scope counts as not cancelled, so callbacks without a scope are still notified.
        if (callbacks.scope?.isCancelled != true) {
            NetResource.handleResult(
                resource,
                { data -> callbacks.onSuccess?.invoke(data) },
                { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
