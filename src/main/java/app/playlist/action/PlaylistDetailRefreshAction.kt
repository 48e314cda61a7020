/*
 * Starts playing the detail screen's adapter list from its first song, but only when the current
 * play source is MUSIC_TYB. It then posts null to the state of the activity-scoped
 * LiveDataViewModel.
 */
package app.playlist.action

import androidx.lifecycle.ViewModelProvider
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.playlist.BasePlaylistDetailFragment
import app.logic.request.LiveDataViewModel
import player.PlaySourceType
import player.PlaySourceHolder

class PlaylistDetailRefreshAction(
    private val fragment: BasePlaylistDetailFragment<*>
) : () -> Unit {
    override fun invoke() {
        val currentType = PlaySourceHolder.currentSourceType
        // Any other source type, or a null play service, leaves controller null, and playback is
        // skipped.
        val controller = when (currentType) {
            PlaySourceType.MUSIC_TYB -> {
                MusicApp.playService?.musicController
            }
            else -> {

                null
            }
        }

        if (controller != null) {
            // Index 0 starts playback at the first entry of the adapter's data.
            controller.setSourcesAndPlay(fragment.adapter.data, 0)
        }
        // This runs whether or not playback started. Because the model is scoped to the activity,
        // other fragments of that activity observe this same state.
        ViewModelProvider(fragment.requireActivity()).get(LiveDataViewModel::class.java).stateData.postValue(null)
    }
}
