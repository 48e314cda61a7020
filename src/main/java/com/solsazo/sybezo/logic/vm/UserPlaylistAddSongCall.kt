/*
 * Adds the songs in songIds to playlist id with the given songType. The call's outcome is passed
 * to the caller's Callbacks through three small adapter classes: a thrown exception goes to
 * NetResource.handleError, and a response goes to NetResource.handleResult.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UserPlaylistAddSongCall(
    private val result: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val id: String,
    private val songType: String,
    private val songIds: List<Int>
) {

    suspend operator fun invoke() {
        viewModel.repository.run {
            val response = try {
                ApiClient.createApi(30L)
                    .addPlaylistSong(id, songType, songIds)
            } catch (e: Throwable) {
                // If the launching job was cancelled while the request was in flight, the failure
                // is dropped silently.
                if (result.scope?.isCancelled == true) return
                NetResource.handleError(e, AddSongFailureCallback(result))
                return
            }
            if (result.scope?.isCancelled == true) return
            NetResource.handleResult(
                response,
                AddSongSuccessCallback(result),
                AddSongErrorCallback(result)
            )
        }
    }

    /**
     * Error adapter for handleError, whose code is non-null; AddSongErrorCallback takes a nullable
     * code from handleResult. Both end in onError.
     */
    class AddSongFailureCallback(private val callbacks: Callbacks<Any?>) : (Int, String) -> Unit {
        override fun invoke(code: Int, msg: String) {
            callbacks.onError?.invoke(code, msg)
        }
    }

    /**
     * Passes the response payload to onSuccess; nothing runs if onSuccess was never set.
     */
    class AddSongSuccessCallback(private val callbacks: Callbacks<Any?>) : (Any?) -> Unit {
        override fun invoke(data: Any?) {
            callbacks.onSuccess?.invoke(data!!)
        }
    }

    class AddSongErrorCallback(private val callbacks: Callbacks<Any?>) : (Int?, String) -> Unit {
        override fun invoke(code: Int?, msg: String) {
            callbacks.onError?.invoke(code, msg)
        }
    }

}
