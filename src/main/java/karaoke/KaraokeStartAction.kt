/*
 * Opens the karaoke screen for one song: the whole song list is posted on the EVENT_KARAOKE_DATA
 * bus channel first, then the activity starts with the chosen song as its "songInfo" extra.
 */
package karaoke

import android.app.Activity
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity

class KaraokeStartAction(
    private val activity: Activity,
    private val songInfoList: List<SongInfo>,
    private val songInfo: SongInfo,
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("EVENT_KARAOKE_DATA").post(songInfoList)
        activity.startActivity(Intent(activity, KaraokeActivity::class.java).putExtra("songInfo", songInfo))
    }
}
