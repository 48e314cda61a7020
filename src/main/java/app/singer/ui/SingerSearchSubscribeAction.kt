/*
 * Marks the searched singer subscribed, passes it to notifySubscribeChanged, and posts a null
 * event under the artist-subscription bus key.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerSearchFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SingerSearchSubscribeAction(private val info: SingerInfo, private val fragment: SingerSearchFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 1
        fragment.notifySubscribeChanged(info)
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
    }
}
