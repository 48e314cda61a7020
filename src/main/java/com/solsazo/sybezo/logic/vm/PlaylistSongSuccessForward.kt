/*
 * Passes a successful result on to the callbacks' onSuccess. A null result throws at the !! before
 * onSuccess is reached.
 */
package com.solsazo.sybezo.logic.vm

import remote.Callbacks

internal class PlaylistSongSuccessForward(private val callbacks: Callbacks<Any?>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callbacks.onSuccess?.invoke(p1!!)
    }
}
