/*
 * Error callback that discards both the code and the message.
 */
package app.singer.ui

object NoOpErrorHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) { }
}
