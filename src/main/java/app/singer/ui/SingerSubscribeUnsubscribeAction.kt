/*
 * Sets isSubscribe to 0 and passes the singer to the subscription fragment's
 * notifySubscribeChanged.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment

class SingerSubscribeUnsubscribeAction(private val info: SingerInfo, private val fragment: SingerSubscribeFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 0
        fragment.notifySubscribeChanged(info)
    }
}
