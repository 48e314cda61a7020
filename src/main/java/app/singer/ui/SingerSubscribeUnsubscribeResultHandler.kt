/*
 * On the subscription screen, a code equal to NetResource.ERROR_5110's first value is handled like
 * a successful unsubscribe. Any other code, including null, only shows the message as a toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment

class SingerSubscribeUnsubscribeResultHandler(private val info: SingerInfo, private val fragment: SingerSubscribeFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        if (code == NetResource.ERROR_5110.first.toInt()) {
            info.isSubscribe = 0
            fragment.notifySubscribeChanged(info)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
