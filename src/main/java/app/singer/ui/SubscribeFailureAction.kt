/*
 * Handles a failed subscribe request. Error code NetResource.ERROR_5110.first is treated like
 * success: the singer is marked subscribed, the fragment refreshes it and the subscription update
 * event is posted. Any other code, including null, only shows the message as a toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.singer.SingerFragment

class SubscribeFailureAction(private val info: SingerInfo, private val fragment: SingerFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        if (code == NetResource.ERROR_5110.first) {
            info.isSubscribe = 1
            fragment.notifySubscribeChanged(info)
            LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST").post(null)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
