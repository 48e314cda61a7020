/*
 * Clears the singer's subscribed flag and reports it to the search fragment. Unlike subscribing,
 * it posts no bus event.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerSearchFragment

class SingerSearchUnsubscribeAction(private val info: SingerInfo, private val fragment: SingerSearchFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 0
        fragment.notifySubscribeChanged(info)
    }
}
