/*
 * Error callback that discards both the error code and the message.
 */
package app.playlist.action

object NoOpMessageHandler: (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
    }
}
