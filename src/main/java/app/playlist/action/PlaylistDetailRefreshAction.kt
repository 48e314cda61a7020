package app.playlist.action

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.playlist.BasePlaylistDetailFragment
import app.logic.request.LiveDataViewModel
import player.PlaylistController
import player.PlaySourceHolder

class PlaylistDetailRefreshAction(
    private val fragment: BasePlaylistDetailFragment<ViewDataBinding>
) : () -> Unit {
    override fun invoke() {
        val currentType = PlaySourceHolder.currentSourceType
        // Only a playlist source gets a controller; any other source type, or a missing play
        // service, leaves it null.
        val controller = when (currentType) {
            PlaySourceHolder.PlaySourceType.type_playlist -> {
                MusicApp.playService?.controller
            }
            else -> {

                null
            }
        }

        if (controller != null) {
            PlaylistController.playSongs(controller, fragment.adapter.songList, 0, false)
        }
        // Posted on every call, even when no controller was found and playback was not restarted.
        ViewModelProvider(fragment.requireActivity()).get(LiveDataViewModel::class.java).stateData.postValue(null)
    }
}
