package remote

import kotlinx.coroutines.CoroutineScope

/**
 * Callback holder for async operations.
 */
class Callbacks<T> {
    var onSuccess: ((T) -> Unit)? = null
    var onError: ((Int, String) -> Unit)? = null
    var scope: CoroutineScope? = null

    fun setCallbacks(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((Int, String) -> Unit)? = null
    ) {
        this.onSuccess = onSuccess
        this.onError = null
    }
}
