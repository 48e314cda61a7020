package app.contract

import android.content.Context
import android.content.Intent

/**
 * Contract for starting an activity for a result with typed input and output.
 *
 * @param I type of input required to launch
 * @param O type of output returned
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that can be used for [Activity.startActivityForResult].
     *
     * @param input the input value.
     * @return a new intent.
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Return a [SynchronousResult] encapsulating the result of the contract without
     * launching another Activity.
     *
     * @param context Context object.
     * @param input the input value, if any.
     * @return the [SynchronousResult].
     */
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null means no immediate answer, so the caller launches createIntent; subclasses override
        // this to skip the launch when the result is already known.
        return null
    }

    /**
     * Convert result obtained from [Activity.onActivityResult] to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A synchronous result encapsulating the result of this contract without needing
     * to start an Activity for a result.
     */
    class SynchronousResult<T>(val value: T)
}
