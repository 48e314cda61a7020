/*
 * Removes one song from a user playlist by userPlaylistSongId, which may be null and is passed to
 * the API unchanged. Thrown exceptions and received responses take separate routes, through
 * NetResource.handleError and NetResource.handleResult, into the caller's Callbacks.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UserPlaylistDeleteSongCall(
    private val result: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val userPlaylistSongId: String?
) {

    suspend operator fun invoke() {
        viewModel.repository.run {
            val response = try {
                ApiClient.createApi(30L)
                    .removePlaylistSong(userPlaylistSongId)
            } catch (e: Throwable) {
                if (result.scope?.isCancelled == true) return
                NetResource.handleError(e, DeleteSongFailureCallback(result))
                return
            }
            // Checked again after a response arrives, so cancelling the job in callbacks.scope
            // while the request runs suppresses both success and error.
            if (result.scope?.isCancelled == true) return
            NetResource.handleResult(
                response,
                DeleteSongSuccessCallback(result),
                DeleteSongErrorCallback(result)
            )
        }
    }

    /**
     * Adapter for handleError, with a non-null code; DeleteSongErrorCallback handles
     * handleResult's nullable code. Both forward to onError.
     */
    class DeleteSongFailureCallback(private val callbacks: Callbacks<Any?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            callbacks.onError?.invoke(code, msg)
        }
    }

    /**
     * Passes the data to onSuccess when it is set, and otherwise does nothing.
     */
    class DeleteSongSuccessCallback(private val callbacks: Callbacks<Any?>) : (Any?) -> Unit {
        override fun invoke(data: Any?) {
            callbacks.onSuccess?.invoke(data!!)
        }
    }

    class DeleteSongErrorCallback(private val callbacks: Callbacks<Any?>) : (Int?, String) -> Unit {
        override fun invoke(code: Int?, msg: String) {
            callbacks.onError?.invoke(code, msg)
        }
    }

}
