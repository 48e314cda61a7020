/*
 * Passes a possibly null error code and message on to the callbacks' onError, if one is set.
 */
package com.solsazo.sybezo.logic.vm

import remote.Callbacks

internal class ResultFetchErrorForward(private val callbacks: Callbacks<Any?>) : (Int?, String) -> Unit {
    override fun invoke(p1: Int?, msg: String) {
        callbacks.onError?.invoke(p1, msg)
    }
}
