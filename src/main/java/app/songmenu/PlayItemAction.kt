/*
 * Menu action that plays the adapter's list from the chosen position, posts null to the view
 * model's state data, and logs a play event with the song id.
 */
package app.songmenu

import app.logic.request.LiveDataViewModel
import com.solsazo.sybezo.logic.bean.SongInfo
import androidx.core.os.bundleOf
import util.EventLogger

class PlayItemAction(
    private val adapter: SongListAdapter,
    private val position: Int,
    private val viewModel: LiveDataViewModel,
    private val song: SongInfo
) : () -> Unit {

    override fun invoke() {
        adapter.getPlayer()?.setSourcesAndPlay(adapter.data, position)
        viewModel.stateData.postValue(null)
        EventLogger.logEvent("play_item_menu_play", bundleOf("value" to song.songId))
    }
}
