/*
 * Holds optional success and error handlers plus a coroutine Job for one asynchronous call. The
 * handlers are set through setCallbacks or the chainable setters, and since both are nullable they
 * must be called with ?.invoke.
 */
package remote

import kotlinx.coroutines.Job

/**
 * Callback holder for async operations.
 */
class Callbacks<T> {
    @JvmField var onSuccess: ((T) -> Unit)? = null
    @JvmField var onError: ((Int?, String) -> Unit)? = null
    @JvmField var scope: Job? = null

    /** The same job as [scope]. */
    val job: Job? get() = scope

    /**
     * Both parameters default to null, so leaving one out clears a handler that was set earlier.
     */
    fun setCallbacks(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Int?, String) -> Unit)? = null
    ) {
        this.onSuccess = onSuccess
        this.onError = onError
    }

    fun onSuccess(onSuccess: ((T) -> Unit)?) = apply { this.onSuccess = onSuccess }

    fun onError(onError: ((Int?, String) -> Unit)?) = apply { this.onError = onError }
}
