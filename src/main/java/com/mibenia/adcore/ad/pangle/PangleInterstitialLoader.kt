/*
 * Loads a Pangle full-screen video ad and shows it over an activity. Each doLoad creates a new
 * listener and stores it in adListener, so results from earlier requests are recognised and
 * dropped. A successful load stores the ad and reports it loaded. show then needs that ad and a
 * live activity, and closing the ad clears it and starts the next load.
 */
package com.mibenia.adcore.ad.pangle

import android.app.Activity
import android.app.Application
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import app.ads2.BaseAdController
import config.AdConfig

class PangleInterstitialLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) : BaseAdController(application, activity, placementId) {

    var fullScreenAd: TTFullScreenVideoAd? = null
    /**
     * The listener of the newest request, which the load callbacks compare themselves against.
     */
    var adListener: TTAdNative.FullScreenVideoAdListener? = null

    override fun canLoad(): Boolean {
        return fullScreenAd != null
    }

    override fun destroy() {
        // Only drops the reference; canLoad then returns false until another load succeeds.
        fullScreenAd = null
    }

    override fun doLoad() {
        placementName =
            if (AdConfig.IS_DEBUG) {
                "980088188"
            } else {
                placementId
            }
        callbacks.forEach { it.onAdStartLoad() }
        val adNative = TTAdSdk.getAdManager()
            .createAdNative(application)
        val adSlot = AdSlot.Builder()
            .setCodeId(placementName)
            .build()
        adListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // ignore results from an outdated request
                if (this.hashCode() != adListener?.hashCode() ?: 0) {
                    return
                }
                callbacks.forEach { it.onAdError(code, message) }
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                // Same freshness check as in onError: only the current listener may store an ad.
                if (this.hashCode() != adListener?.hashCode() ?: 0) {
                    return
                }
                fullScreenAd = ad
                callbacks.forEach { it.onAdLoaded() }
            }

            override fun onFullScreenVideoCached() {

            }

        }
        adNative.loadFullScreenVideoAd(adSlot, adListener)
    }

    override fun show(activity: Activity?): Boolean {
        if (fullScreenAd == null) {
            callbacks.forEach({ it.onAdError(-1000, "show ad but ad not fill") })
            return false
        }
        // The activity must not be null here, or the !! throws; a destroyed or finishing activity
        // is reported as error -1000 instead of being shown.
        if (activity!!.isDestroyed || activity.isFinishing) {
            callbacks.forEach({
                it.onAdError(
                    -1000,
                    "show ad but activity finish"
                )
            })
            return false
        }
        fullScreenAd?.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                callbacks.forEach({ it.onAdShow() })
            }

            override fun onAdVideoBarClick() {
                callbacks.forEach({ it.onAdClick() })
            }

            override fun onAdClose() {
                // Clearing the ad before reloading makes show report no fill until the new load
                // succeeds.
                fullScreenAd = null
                callbacks.forEach({ it.onAdClose() })
                load()
            }

            override fun onVideoComplete() {

            }

            override fun onSkippedVideo() {

            }

        })
        fullScreenAd?.showFullScreenVideoAd(activity)
        return true;
    }

}
