/*
 * Loads the home page data and reports it through a Callbacks holder: load calls getHomeData,
 * returns quietly on a cancelled job, and routes data or error codes to the matching callback.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

/**
 * 首页数据
 */
class HomeDataRequest(
    private val resultHolder: Callbacks<Any?>,
    private val viewModel: NetViewModel
) {

    suspend fun load() {

        val repository = viewModel.repository
        // A 30 is passed to createApi for each load, and any exception from the call is captured
        // as a Result.
        val netResult = kotlin.runCatching {
            val api = ApiClient.createApi(30)
            api.getHomeData()
        }

        // The check runs after the call returns, so a job cancelled mid-request triggers neither
        // callback.
        if (resultHolder.job?.isCancelled == true) {
            return
        }

        netResult.onSuccess { result ->
            NetResource.handleResult(result, { data ->
                resultHolder.onSuccess?.invoke(data as Any)
            }, { code, msg ->
                resultHolder.onError?.invoke(code, msg)
            })
        }.onFailure { e ->
            NetResource.handleException(e) { code, msg ->
                resultHolder.onError?.invoke(code, msg)
            }
        }
    }
}
