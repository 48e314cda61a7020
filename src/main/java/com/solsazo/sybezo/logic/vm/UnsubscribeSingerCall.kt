/*
 * Sends the unsubscribe-singer request for userId and passes the outcome to the caller's
 * Callbacks. A thrown exception goes through NetResource.handleError, and a received response
 * through NetResource.handleResult.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class UnsubscribeSingerCall(
    private val result: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val userId: Int
) {

    suspend operator fun invoke() {
        viewModel.repository.run {
            val response = try {
                ApiClient.createApi(30L)
                    .unsubscribeSinger(userId)
            } catch (e: Throwable) {
                // The cancellation check comes both after a throw and after a response, so a
                // cancelled job never reaches the callbacks.
                if (result.scope?.isCancelled == true) return
                NetResource.handleError(e, ResultFetchErrorCodeForward(result))
                return
            }
            if (result.scope?.isCancelled == true) return
            NetResource.handleResult(
                response,
                ResultFetchSuccessForward(result),
                ResultFetchErrorForward(result)
            )
        }
    }
}
