/*
 * Fetches a share URL for the song through the fragment's view model and shares it, showing a
 * loading dialog while the request runs.
 */
package app.songmenu

import androidx.core.os.bundleOf
import app.misc.TimeUtils
import app.paging.MessageAction
import app.paging.ShareTextAction
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BaseFragment
import util.EventLogger

class ShareAction(
    private val fragment: BaseFragment<*>,
    private val song: SongInfo,
    private val adapter: SongListAdapter
) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        val songId = song.songId
        val type = song.songType
        fragment.showLoadingDialog(false)

        // The request carries the song id, the song type and today's date as formatted by
        // TimeUtils; success goes to ShareTextAction and errors go to MessageAction.
        val date = TimeUtils.formatDate(System.currentTimeMillis())
        val request = model.getShareUrl(songId, type, date)
        request.onSuccess = ShareTextAction(fragment)
        request.onError = MessageAction(fragment)
        EventLogger.logEvent("play_item_menu_share", bundleOf("value" to song.songId))
    }
}
