/*
 * Callback for the edit screen that only hides its loading dialog.
 */
package app.playlist.action

import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment

class PlaylistDetailEditRefresh(
    private val fragment: PlaylistDetailEditFragment
): () -> Unit {
    override fun invoke() {
        fragment.hideLoadingDialog()
    }
}
