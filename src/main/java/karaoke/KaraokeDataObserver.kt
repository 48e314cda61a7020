/*
 * When the song list arrives, attaches the activity's music controller to the player container,
 * plays the list from the given song's index and registers the activity's player callback.
 */
package karaoke

import androidx.lifecycle.Observer
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity

class KaraokeDataObserver(private val activity: KaraokeActivity, private val songInfo: SongInfo) : Observer<Any> {
    override fun onChanged(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val songs = (value as List<SongInfo>).toMutableList()
        val controller = activity.musicController
        controller.attachView(activity.mBinding.flYtbContainer)
        controller.setSourcesAndPlay(songs, activity.findSongIndex(songs, songInfo))
        controller.addCallback(activity.playerCallback)
    }
}
