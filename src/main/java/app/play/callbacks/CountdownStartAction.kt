/*
 * Starts the shared countdown service with the given Int, converted to a Long, when that service
 * exists, and logs analytics events.
 */
package app.play.callbacks

import androidx.core.os.bundleOf
import util.EventLogger
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.service.MusicCountDownService

object CountdownStartAction : (Int) -> Unit {
    override fun invoke(value: Int) {
        var countDownService: MusicCountDownService? =
                MusicApp.countDownService
        if (countDownService != null) {
            countDownService.start(value.toLong())
            EventLogger.logEvent("play_countdown_start")
        }
        // This event is logged even when no countdown service exists.
        EventLogger.logEvent("play_detail_menu_countdown_start", bundleOf("value" to value.toLong()))
    }
}
