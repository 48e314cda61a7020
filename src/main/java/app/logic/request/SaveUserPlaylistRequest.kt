/*
 * Saves a user playlist through the repository, sending the id, an optional name, an optional
 * description and a token, then reports the outcome through Callbacks. Exceptions go through
 * NetResource.handleException to onError. A returned resource goes through NetResource.handle to
 * onSuccess or onError.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

class SaveUserPlaylistRequest (
    private val callbacks: Callbacks<Any?>, private val viewModel: NetViewModel,
    private val playlistId:String,
    private val name:String?,
    private val description:String?,
    private val token:String?
) {
    suspend fun run() {
        val resource = try {
            viewModel.repository.saveUserPlaylist(playlistId, name, description, token)
        } catch (e: Throwable) {
            if (callbacks.scope != null && callbacks.scope!!.isCancelled) { return }
            NetResource.handleException(e) { code: Int, msg: String ->
                callbacks.onError?.invoke(
                    code,
                    msg
                )
            }
            return
        }
        // This check runs again after the suspend call returns: if the scope was cancelled in the
        // meantime, neither callback fires.
        if (callbacks.scope != null && callbacks.scope!!.isCancelled) {
            return
        }
        NetResource.handle(
            resource, { data: Any ->
                callbacks.onSuccess?.invoke(
                    data
                )
            }, { code: Int?, msg: String ->
                callbacks.onError?.invoke(
                    code,
                    msg
                )
            })
    }
}
