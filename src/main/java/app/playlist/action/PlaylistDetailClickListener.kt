/*
 * Click dispatcher for the user-created playlist detail screen, choosing an action by view id.
 * Edit navigates with the loaded playlist details. Share asks the view model for a share URL and
 * attaches success and error callbacks to the request. Delete shows a confirmation dialog. Clicks
 * on any other id are ignored.
 */
package app.playlist.action

import android.os.Bundle
import android.view.View
import app.misc.TimeUtils
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import app.widget.MusicAlertDialog
import app.paging.MessageAction
import app.paging.ShareTextAction
import navigation.NavigationUtil

class PlaylistDetailClickListener(
    private val fragment: PlaylistDetailByUserCreateFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.tv_edit_playlist -> {
                NavigationUtil.navigate(fragment.requireActivity(),
                    R.id.action_to_playlistDetailEditFragment,
                    Bundle().apply {
                        // playlistDetail must be loaded before edit is tapped, because the !!
                        // throws while it is still null.
                        putSerializable("playlistDetailInfo", fragment.playlistDetail!!)
                    }
                )
            }
            R.id.tv_share_playlist -> {
                val playlistId = fragment.playlistId
                // With no playlist id the click does nothing, and no loading dialog is shown.
                if (playlistId != null) {
                    val viewModel = fragment.viewModel
                    fragment.showLoadingDialog(false)
                    // The date argument is the current time formatted by TimeUtils. The callbacks
                    // are attached to the returned request object through also.
                    viewModel.getShareUrl(playlistId, "22", TimeUtils.formatDate(System.currentTimeMillis())).also { request ->
                        request.onSuccess = ShareTextAction(fragment)
                        request.onError = MessageAction(fragment)
                    }
                }
            }
            R.id.tv_delete_playlist -> {
                MusicAlertDialog.Builder(fragment.requireContext()).run {
                    setContentText(fragment.requireContext().getString(R.string.delete_ask))
                    setOkText(fragment.requireContext().getString(R.string.dialog_ok))
                    setCancelText(fragment.requireContext().getString(R.string.dialog_cancel))
                    // Confirming runs CreatePlaylistConfirmAction with this fragment, and
                    // cancelling runs the shared DismissDialogActionD.
                    setOkListener(CreatePlaylistConfirmAction(fragment))
                    setCancelListener(DismissDialogActionD)
                    build()
                }.show()
            }
        }
    }
}
