package app.songmenu

import androidx.lifecycle.viewModelScope
import app.logic.request.ShareUrlFetch
import app.misc.TimeUtils
import app.paging.MessageAction
import app.paging.ShareTextAction
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BaseFragment
import common.Utils
import coroutine.CoroutineLauncher
import remote.Callbacks

class ShareAction(
    private val fragment: BaseFragment<*>,
    private val song: SongInfo,
    private val adapter: SongListAdapter
) : () -> Unit {

    override fun invoke() {
        val model = fragment.viewModel
        val songId = song.songId
        // An unknown song type falls back to the first type
        val type =
                androidx.recyclerview.widget.b_2.b(androidx.recyclerview.widget.b_2.a().firstOrNull { androidx.recyclerview.widget.b_2.b(
                            it
                    ) == song.songType } ?: 1)
        // The loading dialog is shown before the request starts.
        fragment.showLoadingDialog(false)

        // The formatted time at the moment of the tap is sent along with the request.
        val date = TimeUtils.formatDate(System.currentTimeMillis())
        val request = Callbacks<String>()
        request.job = CoroutineLauncher.launch(
                model.viewModelScope,
                ShareUrlFetch(request, model, songId, type, date)
        )
        // The request is kept in the view model's pendingResults with the others.
        model.pendingResults.add(request)
        // Callbacks are assigned right after launch, in this same call.
        request.onSuccess = ShareTextAction(fragment)
        request.onError = MessageAction(fragment)
        Utils.logEvent("play_item_menu_share", song.songId)
    }
}
