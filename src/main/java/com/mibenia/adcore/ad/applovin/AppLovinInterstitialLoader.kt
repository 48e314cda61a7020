/*
 * Loads and shows an AppLovin MAX interstitial. doLoad tells callbacks loading began. It then
 * reloads the existing MaxInterstitialAd, or, when none exists yet, creates one for placementId,
 * attaches a listener that forwards MAX events to the callbacks, and loads. show presents the ad
 * only when it is ready. The listener calls load() after the ad is hidden, so the next one is
 * fetched. The one instance and its listener are kept across loads.
 */
package com.mibenia.adcore.ad.applovin

import android.app.Activity
import android.app.Application
import app.ads2.BaseAdController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * AppLovin插屏广告
 */
class AppLovinInterstitialLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    BaseAdController(application, activity, placementId) {
    var maxInterstitialAd: MaxInterstitialAd? = null
    private var adListener: MaxAdListener? = null

    // 判断广告位是否可加载
    override fun canLoad(): Boolean {
        // Both checks are needed: the instance exists after the first doLoad, but isReady is true
        // only while a loaded ad waits to be shown.
        return maxInterstitialAd != null && maxInterstitialAd!!.isReady
    }

    // 正式加载广告方法
    override fun doLoad() {
        placementName = placementId

        for (callback in callbacks) {
            callback.onAdStartLoad()
        }

        // The listener was attached when the instance was created, so a reload only needs loadAd.
        if (maxInterstitialAd != null) {
            // 发起加载请求
            maxInterstitialAd?.loadAd()
            return
        }

        // Created with the controller's activity, not the one that is later passed to show.
        maxInterstitialAd = MaxInterstitialAd(placementName, activity)

        adListener = object : MaxAdListener {
            override fun onAdDisplayFailed(ad: MaxAd?, e: MaxError?) {
                for (callback in callbacks) {
                    callback.onAdError(e?.code, e?.message)
                }
            }

            override fun onAdClicked(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdClick()
                }
            }

            override fun onAdLoadFailed(adUnitId: String?, e: MaxError?) {
                for (callback in callbacks) {
                    callback.onAdError(e?.code, e?.message)
                }
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdShow()
                }
            }

            override fun onAdHidden(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdClose()
                }

                load()
            }

            override fun onAdLoaded(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdLoaded()
                }
            }

        }
        maxInterstitialAd?.setListener(adListener)

        // 发起加载请求
        maxInterstitialAd?.loadAd()
    }

    // 展示广告
    override fun show(activity: Activity?): Boolean {
        // A missing instance and one with no ready ad are both reported as not filled.
        if (maxInterstitialAd == null || !maxInterstitialAd!!.isReady) {
            for (callback in callbacks) {
                callback.onAdError(-1000, "show ad but ad not fill")
            }
            return false
        }
        maxInterstitialAd?.showAd()
        return true
    }

    override fun destroy() {
        maxInterstitialAd?.destroy()
    }

}
