/*
 * Error callback that discards both the code and message, doing nothing.
 */
package app.playlist.action

/** 忽略错误码与提示信息的空回调。 */
internal object IgnoreMessageHandlerA : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) = Unit
}
