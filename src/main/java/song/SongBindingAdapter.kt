/*
 * Data-binding helpers. The singer text shows only when the song has a non-empty singer name, and
 * the image shows only when the song has a non-empty bzVideoId; a null song hides both.
 */
package song

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solsazo.sybezo.logic.bean.SongInfo

object SongBindingAdapter {
    @JvmStatic
    fun bindSongInfo(view: TextView, song: SongInfo?) {
        view.text = song?.singerName
        view.visibility = if (song?.singerName.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun bindSong(view: ImageView, song: SongInfo?) {
        view.visibility = if (song?.bzVideoId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
