/*
 * Success callback that ignores its argument and calls the dialog's addToPlaylists.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment

class PlaylistAddDialogDismiss(
    private val fragment: PlaylistAddDialogFragment
): (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.addToPlaylists()
    }
}
