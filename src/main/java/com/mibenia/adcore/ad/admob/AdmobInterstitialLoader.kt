/*
 * Loads and shows an AdMob interstitial. doLoad picks the unit id by AdConfig.isTestMode, tells
 * callbacks loading began, and calls InterstitialAd.load with a fresh load callback that stores
 * the result in interstitialAd. show attaches a full-screen callback and presents the ad on the
 * given activity. The ad is dropped when it fails to show or is dismissed, and dismissal calls
 * load() again.
 */
package com.mibenia.adcore.ad.admob

import android.app.Activity
import android.app.Application
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads2.BaseAdController
import config.AdConfig

/**
 * Admob插屏广告
 */
class AdmobInterstitialLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    BaseAdController(application, activity, placementId) {
    var interstitialAd: InterstitialAd? = null
    /**
     * Holds the callback of the latest request; each callback compares itself with this one before
     * acting.
     */
    private var loadCallback: InterstitialAdLoadCallback? = null

    // 判断广告位是否可加载
    override fun canLoad(): Boolean {
        return interstitialAd != null
    }

    // 正式加载广告方法
    override fun doLoad() {
        // 编辑广告id
        placementName = if (AdConfig.isTestMode){
            "ca-app-pub-3940256099942544/1033173712"
        }else{
           placementId
        }
        for (callback in callbacks) {
            callback.onAdStartLoad()
        }

        val adRequest = AdRequest.Builder().build()
        loadCallback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd0: InterstitialAd) {
                // Inside the object, hashCode() is the callback's own, so a response to an earlier
                // doLoad whose callback has since been replaced is ignored; for example, after two
                // quick doLoad calls only the second callback can store an ad or report an error.
                if (hashCode() != loadCallback.hashCode()) {
                    return
                }
                interstitialAd = interstitialAd0

                for (callback in callbacks) {
                    callback.onAdLoaded()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (hashCode() != loadCallback.hashCode()) {
                    return
                }
                // A failed newer request also clears any ad kept from before, so a later show
                // reports not filled.
                interstitialAd = null

                for (callback in callbacks) {
                    callback.onAdError(loadAdError.code, loadAdError.message)
                }
            }
        }

        InterstitialAd.load(
            application, placementName!!, adRequest, loadCallback!!
        )

    }

    // 展示广告
    override fun show(activity: Activity?): Boolean {
        if (interstitialAd != null) {
            // activity已销毁或正在结束时不展示广告
            if (activity!!.isDestroyed || activity.isFinishing) {
                for (callback in callbacks) {
                    callback.onAdError(-1000, "show ad but activity finish")
                }
                return false
            }
            // Set right before presenting so that every event of this showing reaches the
            // callbacks; a failed show clears the ad, so show will not try it again.
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null

                    for (callback in callbacks) {
                        callback.onAdError(adError.code, adError.message)
                    }
                }

                override fun onAdClicked() {
                    for (callback in callbacks) {
                        callback.onAdClick()
                    }
                }

                override fun onAdDismissedFullScreenContent() {
                    // A dismissed interstitial cannot be shown again, so it is cleared before
                    // load() asks for the next one.
                    interstitialAd = null
                    for (callback in callbacks) {
                        callback.onAdClose()
                    }

                    load()
                }

                override fun onAdShowedFullScreenContent() {
                    for (callback in callbacks) {
                        callback.onAdShow()
                    }
                }
            }
            interstitialAd?.show(activity)
            return true
        } else {
            for (callback in callbacks) {
                callback.onAdError(-1000, "show ad but ad not fill")
            }
            return false
        }
    }

    override fun destroy() {
    }
}
