/*
 * Loads a Pangle banner express ad and puts its rendered view into the controller's ad container.
 * doLoad picks the code ID, notifies callbacks of the start and requests one banner sized to the
 * full screen width. On success it stores the first ad, reports it loaded and calls show at once.
 * show attaches an interaction listener and renders, and the view is added only once rendering
 * succeeds, replacing whatever the container held.
 */
package com.mibenia.adcore.ad.pangle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.ads2.BaseAdController
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import config.AdConfig

class PangleBannerLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) : BaseAdController(application, activity, placementId) {

    /**
     * Holds the last loaded banner; canLoad reports true only while it is set, and show depends on
     * that.
     */
    var expressAd: TTNativeExpressAd? = null

    override fun canLoad(): Boolean {
        return expressAd != null
    }

    override fun destroy() {
        expressAd?.destroy()
    }

    override fun doLoad() {
        // Debug builds use a fixed code ID instead of the configured placement.
        placementName =
            if (AdConfig.IS_DEBUG) {
                "980099802"
            } else {
                placementId
            }
        callbacks.forEach { it.onAdStartLoad() }
        val adNative = TTAdSdk.getAdManager()
            .createAdNative(application)
        val adSlot = AdSlot.Builder()
            .setCodeId(placementName)
            .let {
                // banner width in dp = full screen width
                val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(outMetrics)
                // Converts pixel width to dp, e.g. 1080 px at density 3.0 gives 360 dp; the banner
                // height is fixed at 50 dp.
                val screenDp = outMetrics.widthPixels / application.resources.displayMetrics.density
                it.setExpressViewAcceptedSize(
                    screenDp,
                    50f
                )
            }

            .build()
        adNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // An empty or null list ends the load with no callback at all.
                if (ads.isNullOrEmpty()) {
                    return
                }
                expressAd = ads[0]
                callbacks.forEach { it.onAdLoaded() }
                show(activity)
            }

            override fun onError(code: Int, message: String?) {
                callbacks.forEach { it.onAdError(code, message) }
            }

        })
    }

    override fun show(activity: Activity?): Boolean {
        if (!canLoad()) {
            // Code -1000 marks a show attempt with no loaded ad.
            callbacks.forEach { it.onAdError(-1000, "show ad but ad not fill") }
            return false
        }
        expressAd?.setExpressInteractionListener(object :
            TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                callbacks.forEach { it.onAdClick() }
            }

            override fun onAdShow(view: View?, type: Int) {
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                callbacks.forEach { it.onAdError(code, msg) }
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // Clears the container first so that a re-render does not stack banners.
                adContainer?.removeAllViews()
                adContainer?.addView(view)
                callbacks.forEach { it.onAdShow() }
            }

        })
        expressAd?.render()
        return true
    }

}
