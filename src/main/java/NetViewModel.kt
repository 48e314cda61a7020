/*
 * Each suspend method builds an AppApi client through ApiClient, awaits one remote call and routes
 * the outcome to the optional onSuccess or onError lambdas in the given Callbacks. A thrown
 * failure goes to NetResource.onException, and a returned response goes to NetResource.onResult,
 * which picks between the lambdas. Both routes first check the scope's cancellation flag, so a
 * cancelled caller gets no callback. The class keeps no state.
 */
package com.solsazo.sybezo.logic.vm

import com.solsazo.sybezo.net.NetResource
import remote.ApiClient
import remote.Callbacks

class NetViewModel  {


    suspend fun getSongLog(callbacks: Callbacks, page: Int, pageSize: Int) {
        // The try is an expression, so res holds the response; the catch always returns, so code
        // below runs only after the call returned.
        val res = try {
            ApiClient.createApi<AppApi>(30).getSongLog(page, pageSize)
        } catch (e: Throwable) {
            // An exception while the scope is cancelled is dropped silently; a null scope compares
            // unequal to true and is reported.
            if (callbacks.scope?.isCancelled == true) {
                return
            } else {
                NetResource.onException(e) { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                }
                return
            }
        }
        // Covers a cancel during the suspended call that still returned a response.
        if (callbacks.scope?.isCancelled == true) {
            return
        } else {
            NetResource.onResult(res,
                { callbacks.onSuccess?.invoke(it) },
                { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
    suspend fun getUserPlaylist(callbacks: Callbacks) {
        val res = try {
            ApiClient.createApi<AppApi>(30).getUserPlaylist()
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) {
                return
            } else {
                NetResource.onException(e) { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                }
                return
            }
        }
        if (callbacks.scope?.isCancelled == true) {
            return
        } else {
            NetResource.onResult(res,
                { callbacks.onSuccess?.invoke(it) },
                { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
    /**
     * Same flow as getSongLog; playlistId is passed through unchanged.
     */
    suspend fun savePlaylist(callbacks: Callbacks,playlistId:Int) {
        val res = try {
            ApiClient.createApi<AppApi>(30).savePlaylist(playlistId)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) {
                return
            } else {
                NetResource.onException(e) { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                }
                return
            }
        }
        if (callbacks.scope?.isCancelled == true) {
            return
        } else {
            NetResource.onResult(res,
                { callbacks.onSuccess?.invoke(it) },
                { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
    suspend fun subscribeSinger(callbacks: Callbacks,singerId:Int) {
        val res = try {
            ApiClient.createApi<AppApi>(30).subscribeSinger(singerId)
        } catch (e: Throwable) {
            if (callbacks.scope?.isCancelled == true) {
                return
            } else {
                NetResource.onException(e) { code, msg ->
                    callbacks.onError?.invoke(code, msg)
                }
                return
            }
        }
        if (callbacks.scope?.isCancelled == true) {
            return
        } else {
            NetResource.onResult(res,
                { callbacks.onSuccess?.invoke(it) },
                { code, msg -> callbacks.onError?.invoke(code, msg) }
            )
        }
    }
}
