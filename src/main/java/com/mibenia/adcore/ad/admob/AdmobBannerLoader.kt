/*
 * Loads and shows an AdMob banner inside the base controller's adContainer. doLoad picks the unit
 * id (a fixed test id when AdConfig.isTestMode is set, otherwise placementId), tells every
 * callback that loading started, builds a new AdView and requests an ad. The AdView's listener
 * passes load failure, click, close and load events on to the callbacks. On success it calls
 * show(null), so the banner goes into the container without a separate show call from outside.
 */
package com.mibenia.adcore.ad.admob

import android.app.Activity
import android.app.Application
import app.ads2.BaseAdController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import config.AdConfig

/**
 * Admob横幅广告
 */
class AdmobBannerLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    BaseAdController(application, activity, placementId) {
    private var adView: AdView? = null

    // 判断广告位是否可加载
    override fun canLoad(): Boolean {
        // True as soon as doLoad has created an AdView, even if its request is still running or
        // has failed.
        return adView != null
    }

    // 正式加载广告方法
    override fun doLoad() {
        // 编辑广告id
        placementName = if (AdConfig.isTestMode){
            "ca-app-pub-3940256099942544/6300978111"
        }else{
           placementId
        }
        for (callback in callbacks) {
            callback.onAdStartLoad()
        }

        // Each doLoad builds a fresh AdView; any earlier one is removed and destroyed first.
        adView?.let {
            adContainer?.removeView(it)
            it.destroy()
        }
        adView = AdView(application)
        // placementName was assigned just above, so the !! cannot fail here; the size is set
        // before loadAd is called.
        adView?.adUnitId = placementName!!
        adView?.setAdSize(AdSize.BANNER)

        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                for (callback in callbacks) {
                    callback.onAdError(loadAdError.code, loadAdError.message)
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                for (callback in callbacks) {
                    callback.onAdClick()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                for (callback in callbacks) {
                    callback.onAdClose()
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                for (callback in callbacks) {
                    callback.onAdLoaded()
                }
                // The banner places itself as soon as it loads; show does not use its activity
                // argument.
                show(null)
            }
        }

        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)
    }

    // 展示广告
    override fun show(activity: Activity?): Boolean {
        if (adView != null) {
            // Clearing the container first keeps only one banner in it, even when show runs again
            // for the same AdView.
            adContainer?.removeAllViews()
            adContainer?.addView(adView)
            return true
        }
        for (callback in callbacks) {
            callback.onAdError(-1000, "show ad but ad not fill")
        }
        return false
    }

    override fun destroy() {
        // Only the view is destroyed; adView keeps its reference, so canLoad still returns true
        // afterwards.
        adView?.destroy()
    }

}
