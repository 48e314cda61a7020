/*
 * Loads the details of one playlist by id and reports the outcome through the shared callbacks. An
 * exception goes to NetResource.handleError with the error-code forwarder. A returned response
 * goes to NetResource.handleResult with the success and failure forwarders.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class PlaylistDetailFetch(
    private val callbacks: Callbacks<Any?>,
    private val model: NetViewModel,
    private val id: Int,
) {
    suspend operator fun invoke() {
        val response = try {
            val repository = model.repository
            val service = ApiClient.createApi(30L)
            service.getPlaylistDetailInfo(id)
        } catch (ex: Throwable) {
            // Cancellation reaches this catch as a throwable too. A cancelled scope ends the call
            // without reporting, and a null scope counts as not cancelled.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(ex, PlaylistDetailErrorForwarder(callbacks))
            return
        }
        if (callbacks.scope?.isCancelled != true) {
            NetResource.handleResult(
                result = response,
                onSuccess = PlaylistDetailSuccessForwarder(callbacks),
                onError = PlaylistDetailFailureForwarder(callbacks),
            )
        }
    }
}
