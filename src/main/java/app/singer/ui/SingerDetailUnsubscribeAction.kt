/*
 * Clears the singer's subscribed flag, hides the header, and posts a null event under the
 * artist-subscription bus key so listeners on it hear of the change.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SingerDetailUnsubscribeAction(private val info: SingerInfo, private val fragment: SingerDetailFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 0
        fragment.setHeaderVisible(false)
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
    }
}
