/*
 * Handles a coded result of an unsubscribe request on the detail screen. A code equal to
 * NetResource.ERROR_5110's first value, converted to Int, gets the same updates as
 * SingerDetailUnsubscribeAction. Any other code, including null, only shows the message as a
 * toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SingerDetailUnsubscribeResultHandler(private val info: SingerInfo, private val fragment: SingerDetailFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        if (code == NetResource.ERROR_5110.first.toInt()) {
            info.isSubscribe = 0
            fragment.setHeaderVisible(false)
            LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
