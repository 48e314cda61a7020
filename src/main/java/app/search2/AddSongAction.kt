package app.search2

import androidx.lifecycle.ViewModelProvider
import app.logic.request.LiveDataViewModel
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.search.SearchByYtbFragment
import player.PlaySourceHolder
import player.PlaySourceType

class AddSongAction(val song: SongInfo, val fragment: SearchByYtbFragment) : () -> Unit {
    override fun invoke() {
        // Only the music source gets the song; for any other source nothing is queued, but the
        // player sheet is still asked to open.
        val dbPlayer = when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> {
                MusicApp.playService?.musicController
            }
            else -> {
                null
            }
        }
        dbPlayer?.let {
            // The playlist is built from this single song and starts at index 0.
            it.setSourcesAndPlay(arrayListOf(song), 0)
        }
        // Activity-scoped, so MainActivity sees it and expands the player sheet; postValue is safe
        // from any thread.
        ViewModelProvider(fragment.requireActivity())[LiveDataViewModel::class.java].stateData.postValue(
            null
        )
    }
}
