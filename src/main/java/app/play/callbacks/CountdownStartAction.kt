package app.play.callbacks

import app.analytics.FirebaseAnalyticsTrackers
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.service.MusicCountDownService

object CountdownStartAction : (Int) -> Unit {
    override fun invoke(value: Int) {
        var countDownService: MusicCountDownService? =
                MusicApp.countDownService
        if (countDownService != null) {
            countDownService.start(value.toLong())
            FirebaseAnalyticsTrackers.track("play_countdown_start")
        }
        // Tracked even without a countdown service, so this counts requests, not started timers.
        FirebaseAnalyticsTrackers.trackValue("play_detail_menu_countdown_start", value.toLong())
    }
}
