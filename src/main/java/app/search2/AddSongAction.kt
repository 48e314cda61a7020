package app.search2

import androidx.lifecycle.ViewModelProvider
import app.logic.request.LiveDataViewModel
import com.bytedance.sdk.openadsdk.core.g0_2
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.search.SearchByYtbFragment
import player.PlaySourceHolder

class AddSongAction(val song: SongInfo, val fragment: SearchByYtbFragment) : () -> Unit {
    override fun invoke() {
        // Only an OperationSource gets the song; for any other source nothing is queued, but the
        // search text is still cleared.
        val dbPlayer = when (PlaySourceHolder.currentSourceType) {
            PlaySourceHolder.PlaySourceType.OperationSource -> {
                MusicApp.playService?.musicController
            }
            else -> {
                null
            }
        }
        dbPlayer?.let {
            // The playlist is built from this single song and starts at index 0.
            it.setPlaylist(g0_2.Q(arrayOf(song)), 0)
        }
        // Activity-scoped, so other fragments sharing this view model see the cleared text;
        // postValue is safe from any thread.
        ViewModelProvider(fragment.requireActivity())[LiveDataViewModel::class.java].searchText.postValue(
            null
        )
    }
}
