/*
 * Requests one page of a plate playlist from the repository and forwards the result to the
 * caller's callbacks, whether the call fails by throwing or the returned resource carries an
 * error.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class PlatePlaylistFetch(
    private val callback: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val listId: Int
) {

    // 请求被取消后不再回调
    suspend fun fetch() {
        // Only the repository call is guarded, so anything thrown by the callbacks further down
        // propagates to the caller.
        val resource = try {
            viewModel.repository.getPlatePlaylist(pageIndex, pageSize, listId)
        } catch (e: Throwable) {
            if (callback.scope?.isCancelled == true) return
            NetResource.handleError(e) { code, msg -> callback.onError?.invoke(code, msg) }
            return
        }
        if (callback.scope?.isCancelled == true) return
        NetResource.handleResult(
            resource,
            { callback.onSuccess?.invoke(it!!) },
            { code, msg -> callback.onError?.invoke(code, msg) }
        )
    }
}
