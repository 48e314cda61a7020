/*
 * Marks the singer subscribed, shows the header, and posts a null event under
 * EVENT_USER_UPDATE_SUBSCRIBE_ARTIST so listeners on that key hear of the change.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SingerDetailSubscribeAction(private val info: SingerInfo, private val fragment: SingerDetailFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 1
        fragment.setHeaderVisible(true)
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
    }
}
