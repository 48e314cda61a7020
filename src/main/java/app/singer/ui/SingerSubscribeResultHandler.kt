/*
 * Handles a subscribe result on the search screen. A code equal to NetResource.ERROR_5110's first
 * value marks the singer subscribed, notifies the fragment and posts a null artist-subscription
 * event. Any other code, including null, shows the message as a toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.singer.SingerSearchFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SingerSubscribeResultHandler(private val info: SingerInfo, private val fragment: SingerSearchFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        if (code == NetResource.ERROR_5110.first.toInt()) {
            info.isSubscribe = 1
            fragment.notifySubscribeChanged(info)
            LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
