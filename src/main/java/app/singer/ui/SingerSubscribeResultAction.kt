/*
 * Treats a code equal to NetResource.ERROR_5110's first value as subscribed: it sets isSubscribe
 * to 1 and notifies the fragment. Any other code shows the message as a toast.
 */
package app.singer.ui

import app.ads3.ToastHelper
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment

class SingerSubscribeResultAction(private val info: SingerInfo, private val fragment: SingerSubscribeFragment) : (Int?, String) -> Unit {
    override fun invoke(code: Int?, msg: String) {
        if (code == NetResource.ERROR_5110.first.toInt()) {
            info.isSubscribe = 1
            fragment.notifySubscribeChanged(info)
        } else {
            ToastHelper.showToast(msg)
        }
    }
}
