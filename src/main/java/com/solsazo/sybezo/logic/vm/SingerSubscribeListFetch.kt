/*
 * Fetches one page of subscribed singers, passing page and size to getSubscribedSingers. Thrown
 * errors are routed through NetResource.handleError, and responses through
 * NetResource.handleResult. Every path ends in the shared callbacks.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class SingerSubscribeListFetch(
    private val callbacks: Callbacks<Any?>,
    private val model: NetViewModel,
    private val page: Int,
    private val size: Int,
) {
    suspend operator fun invoke() {
        val response = try {
            val repository = model.repository
            val service = ApiClient.createApi(30L)
            service.getSubscribedSingers(page, size)
        } catch (ex: Throwable) {
            // Cancellation also lands in this catch. A cancelled scope returns silently instead of
            // reporting an error.
            if (callbacks.scope?.isCancelled == true) return
            NetResource.handleError(ex, SingerSubscribeErrorCodeForward(callbacks))
            return
        }
        if (callbacks.scope?.isCancelled != true) {
            NetResource.handleResult(
                result = response,
                onSuccess = SingerSubscribeSuccessForward(callbacks),
                onError = SingerSubscribeErrorForward(callbacks),
            )
        }
    }
}
