/*
 * Opens the add-to-playlist dialog for a song when the user is logged in, and otherwise sends them
 * to login; the add event is logged in both cases.
 */
package app.songmenu

import android.app.Activity
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import androidx.core.os.bundleOf
import util.EventLogger
import image.ImageBindingAdapter.isShowing

class PlaylistAddAction(
    private val adapter: SongListAdapter,
    private val song: SongInfo,
    private val fragment: BaseFragment<*>
) : () -> Unit {

    override fun invoke() {
        if (adapter.playerController.isLoggedIn()) {

            // The dialog is stored on the shared adapter, so a second tap while it is showing does
            // not open another one.
            if (!adapter.playlistAddDialog.isShowing()) {
                adapter.playlistAddDialog = PlaylistAddDialogFragment.newInstance(song)
                adapter.playlistAddDialog?.show(
                    fragment.childFragmentManager,
                    "PlaylistAddDialogFragment"
                )
            }
        } else {
            // The cast throws ClassCastException unless the adapter's context is an Activity.
            adapter.playerController.login(adapter.context as Activity)
        }
        EventLogger.logEvent("play_item_menu_playlist", bundleOf("value" to song.songId))
    }
}
