/*
 * Plays karaoke records through an ExoMediaPlayer, receiving its callbacks and not moving to the
 * next item automatically.
 */
package player

import android.content.Context
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB

class RecordController(context: Context) : PlaylistController<KaraokeRecordDB>(context) {
    override fun getPlaySourceType(): PlaySourceType {
        return PlaySourceType.RECORD
    }

    override val player = ExoMediaPlayer(context)

    init {
        player.callback = this
        isAutoNext = false
    }
}
