/*
 * Wraps a response's status code, optional payload and message, and routes it to success or error
 * callbacks. handleResult and its alias handle check the status and the data. reportError and its
 * two aliases turn a thrown exception into an error callback with code -1. Both error paths share
 * one localized message.
 */
package com.solsazo.sybezo.net

import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp

data class NetResource<out T : Any>(val status: Int, val data: T?, val msg: String) {

    companion object {

        /**
         * Read from app resources once, when the companion is first used, so MusicApp.context must
         * already be set by then.
         */
        private val COMMON_ERROR_MSG = MusicApp.context.getString(R.string.net_error)

        val ERROR_5110 = 5110 to ""

        /**
         * 处理请求结果
         */
        fun <T : Any> handleResult(
            result: NetResource<T>,
            onSuccess: (T) -> Unit,
            onError: ((code: Int, msg: String) -> Unit)
        ) {
            when {
                // Success needs both status 200 and non-null data; a 200 with null data goes to
                // onError with the common message.
                result.status == 200 && result.data != null -> onSuccess(result.data)
                else -> {
                    // Example: status 5110 yields an empty message, while 404 or -1 yields the
                    // common network error text.
                    val msg = when (result.status) {
                        ERROR_5110.first -> ERROR_5110.second
                        else -> COMMON_ERROR_MSG
                    }
                    onError(result.status, msg)
                }
            }
        }

        /**
         * 统一处理请求错误
         */
        fun reportError(
            e: Throwable,
            onError: ((code: Int, msg: String) -> Unit)
        ) {
            e.printStackTrace()
            onError(-1, COMMON_ERROR_MSG)
        }

        /**
         * reportError under the names its callers use.
         */
        fun handleError(e: Throwable, onError: ((code: Int, msg: String) -> Unit)) = reportError(e, onError)

        fun handleException(e: Throwable, onError: ((code: Int, msg: String) -> Unit)) = reportError(e, onError)

        /**
         * handleResult under the names its callers use.
         */
        fun <T : Any> handle(
            result: NetResource<T>,
            onSuccess: (T) -> Unit,
            onError: ((code: Int, msg: String) -> Unit)
        ) = handleResult(result, onSuccess, onError)
    }
}
