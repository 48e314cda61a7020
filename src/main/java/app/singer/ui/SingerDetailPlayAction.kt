package app.singer.ui

import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.singer.SingerDetailSongFragment
import player.MusicController
import player.PlaySourceHolder
import player.PlaylistController

class SingerDetailPlayAction(private val fragment: SingerDetailSongFragment) : () -> Unit {
    override fun invoke() {
        // Only an online-list source yields a controller. Otherwise, or with no play service,
        // nothing plays.
        val musicController: MusicController? = when (PlaySourceHolder.currentSourceType) {
            PlaySourceHolder.Type.ONLINE_LIST -> MusicApp.playService?.controller
            else -> null
        }
        if (musicController != null) {
            // Playback starts at index 0, the adapter's first song.
            PlaylistController.playList(musicController, fragment.songAdapter.songs, 0)
        }
    }
}
