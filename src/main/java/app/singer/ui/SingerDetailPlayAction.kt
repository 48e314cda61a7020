/*
 * Starts playback of the adapter's songs when the current source type is MUSIC_TYB and a play
 * service exists. Otherwise the call does nothing.
 */
package app.singer.ui

import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.singer.SingerDetailSongFragment
import player.MusicController
import player.PlaySourceHolder
import player.PlaySourceType

class SingerDetailPlayAction(private val fragment: SingerDetailSongFragment) : () -> Unit {
    override fun invoke() {
        val musicController: MusicController? = when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }
        if (musicController != null) {
            // Index 0 starts playback at the first song in the list.
            musicController.setSourcesAndPlay(fragment.songAdapter.data, 0)
        }
    }
}
