/*
 * Runs one login request through the view model's repository and reports it to the given
 * callbacks. NetResource chooses whether onSuccess or onError is called, and a cancelled job
 * suppresses every report.
 */
package app.logic.request

import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.net.NetResource
import remote.Callbacks

/**
 * 公共登录接口调用请求类，需要时创建并调用 load() 方法即可
 */
class LoginCall(
    private val callbacks: Callbacks<Any?>,
    private val viewModel: NetViewModel,
    private val loginType: Int?,
    private val credential: String
) {


    suspend fun load() {
        val resource = try {
            viewModel.repository.login(loginType, credential)
        } catch (t: Throwable) {
            // A null job counts as not cancelled, so the error is still reported when no job is
            // attached.
            if (callbacks.job?.isCancelled != true) {
                NetResource.handleException(t, onError = { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                })
            }
            // Returns here so a failed request never reaches the success handling below.
            return
        }
        if (callbacks.job?.isCancelled != true) {
            NetResource.handle(
                resource,
                onSuccess = { data -> callbacks.onSuccess?.invoke(data!!) },
                onError = { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
