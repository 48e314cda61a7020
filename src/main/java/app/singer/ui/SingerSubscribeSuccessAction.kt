/*
 * Marks the singer subscribed and passes it to notifySubscribeChanged. No bus event is posted
 * here.
 */
package app.singer.ui

import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment

class SingerSubscribeSuccessAction(private val info: SingerInfo, private val fragment: SingerSubscribeFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        info.isSubscribe = 1
        fragment.notifySubscribeChanged(info)
    }
}
