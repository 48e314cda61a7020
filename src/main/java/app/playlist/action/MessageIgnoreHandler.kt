/*
 * Error callback that discards both the code and the message.
 */
package app.playlist.action

object MessageIgnoreHandler : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
    }
}
