/*
 * After a successful unsubscribe, sets isSubscribe to 0, has the fragment refresh the singer and
 * posts a null subscription update event on LiveEventBus.
 */
package app.singer.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerFragment

class UnsubscribeSuccessAction(private val info: SingerInfo, private val fragment: SingerFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 0
        fragment.notifySubscribeChanged(info)
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
    }
}
