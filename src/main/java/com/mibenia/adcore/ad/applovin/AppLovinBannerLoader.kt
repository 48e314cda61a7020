/*
 * Loads and shows an AppLovin MAX banner in the base controller's adContainer. doLoad uses
 * placementId directly as the unit id, tells callbacks loading began, creates a MaxAdView and
 * registers a listener that forwards MAX events to every callback, then calls loadAd. When a
 * banner loads, the listener calls show. show sizes the view to full width and 50 dp high, gives
 * it a white background and puts it into the cleared container.
 */
package com.mibenia.adcore.ad.applovin

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import app.ads2.BaseAdController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

/**
 * AppLovin横幅广告
 */
class AppLovinBannerLoader(
    application: Application,
    activity: Activity?,
    placementId: String
) :
    BaseAdController(application, activity, placementId) {
    private var maxAdView: MaxAdView? = null

    // 判断广告位是否可加载
    override fun canLoad(): Boolean {
        // True as soon as a MaxAdView exists, whatever the state of its request.
        return maxAdView != null
    }

    // 正式加载广告方法
    override fun doLoad() {
        placementName = placementId
        for (callback in callbacks) {
            callback.onAdStartLoad()
        }

        maxAdView = MaxAdView(placementName, application)

        maxAdView?.setListener(object : MaxAdViewAdListener {
            override fun onAdDisplayFailed(ad: MaxAd?, e: MaxError?) {
                for (callback in callbacks) {
                    // Error code and message may be null and are passed on as they are.
                    callback.onAdError(e?.code, e?.message)
                }
            }

            override fun onAdClicked(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdClick()
                }
            }

            // Expand and collapse events are not forwarded to the callbacks.
            override fun onAdExpanded(ad: MaxAd?) {}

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
            }

            override fun onAdCollapsed(ad: MaxAd?) {}

            override fun onAdLoaded(ad: MaxAd?) {
                for (callback in callbacks) {
                    callback.onAdLoaded()
                }
                show(activity)
            }
        })
        maxAdView?.loadAd()
    }

    // 展示广告
    override fun show(activity: Activity?): Boolean {
        if (maxAdView != null) {
            adContainer?.removeAllViews()
            // 50 dp is converted to pixels for the current screen density, for example 100 px at
            // density 2.0 and 150 px at 3.0.
            val heightPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50f, application.resources.displayMetrics
                ).toInt()

            // Stretch to the width of the screen
            maxAdView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightPx
            )

            // Set background color
            maxAdView?.setBackgroundColor(Color.parseColor("#ffffff"))
            // removeAllViews above detaches the view if it is already in this container, so a
            // repeated show does not add it twice.
            adContainer?.addView(maxAdView)
            return true
        }
        for (callback in callbacks) {
            callback.onAdError(-1000, "show ad but ad not fill")
        }
        return false
    }

    override fun destroy() {
        maxAdView?.destroy()
    }

}
