/*
 * Runs the splash screen: it forwards a "scheme" extra as a deep link, requests app config and
 * shows a splash ad with a countdown. recordOpenEvents sets the ad user stage from preferences,
 * stores a new interstitial loader in AdLoaderFactory.adLoader, makes the window fullscreen and
 * logs first-open and daily-first-open analytics events. loadSplashAd then reads that shared
 * AdLoaderFactory.adLoader. If it is null, no ad is shown and the post-start action runs at once.
 * Otherwise a SplashAdController drives the countdown, ad show/close and finish callbacks.
 */
package com.solsazo.sybezo.ui.splash

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ads3.AdLoaderFactory
import app.ads3.AdUserTypeCallback
import app.misc.PreferenceDelegate
import app.misc.TimeUtils
import app.ui.common.AdEventListener
import com.solsazo.hotenka.R
import com.mibenia.adcore.controller.SplashAdController
import countdown.SplashCountDownTimer
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.BarHide
import immersion.ImmersionHelper
import com.gyf.immersionbar.OSUtils
import remote.ApiClient
import splash.AppConfigKeyInitializer
import splash.SplashCountdownUpdater
import splash.SplashDelayedStartAction
import splash.SplashHideCountdownAction
import splash.SplashPostStartAction
import splash.YoutubeKeyFallbackInitializer
import timeout.AdTimeoutDecorator

@AndroidEntryPoint
class SplashActivity : BaseSplashAdActivity() {

    /**
     * Persisted first-open time; an empty string means APP_FIRST_OPEN has not been logged yet.
     */
    private var appFirstOpenTime by PreferenceDelegate("app_first_open_time", "")
    /**
     * Last nowTimeText for which APP_DAILY_FIRST_OPEN was logged, compared with the current value
     * in recordOpenEvents.
     */
    private var appDailyFirstOpenTime by PreferenceDelegate("app_daily_first_open_time", "")

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onBackPressed() {
        // Disable back button
    }

    override fun finish() {
        super.finish()
        // Applies to every finish, including the one after a deep-link redirect in
        // handleSchemeIntent.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes handleSchemeIntent read the new extras instead of the
        // original launch intent.
        setIntent(intent)
        handleSchemeIntent()
    }

    override fun loadSplashAd() {
        //处理Scheme
        handleSchemeIntent()
        // handleSchemeIntent may already have finished the activity for a deep link; stopping here
        // avoids a config request and an ad on a closing screen.
        if (isFinishing) return
        repository().requestAppConfig().apply {
            onSuccess = AppConfigKeyInitializer
            onError = YoutubeKeyFallbackInitializer
        }

        val updateCountdown = SplashCountdownUpdater(this)
        val onFinish = SplashPostStartAction(this)
        val onAdShow = SplashHideCountdownAction(this)
        val onAdClose = SplashDelayedStartAction(this)

        // A null loader means no ad can be shown, so the splash ends straight through the
        // post-start action.
        val adLoader = AdLoaderFactory.adLoader ?: run {
            onFinish.invoke()
            return
        }

        SplashAdController(
            this,
            10000L,
            adLoader
        ).apply {
            // At every stage except 1, the loader is wrapped in an AdTimeoutDecorator with 180000.
            if (AdLoaderFactory.currentStage != 1) {
                setAdTimeout(AdTimeoutDecorator(AdLoaderFactory.adLoader!!, 180000))
            }
            onTick = updateCountdown
            this.onFinish = onFinish
            this.onAdShow = onAdShow
            this.onAdClose = onAdClose
            application.addCallback(adListener)
            // When the application cannot load an ad now, a countdown timer over timeoutMillis
            // still moves the splash on to its finish callback.
            if (application.canLoad()) {
                showAd(activity)
            } else {
                timer = SplashCountDownTimer(this, timeoutMillis).start()
            }
        }
    }

    override fun recordOpenEvents() {
        val userType by PreferenceDelegate(
            "ad_user_type",
            AdLoaderFactory.resetStage
        )
        // The stage comes from the "ad_user_type" preference, or resetStage when none is stored;
        // AdUserTypeCallback handles the remote answer.
        AdLoaderFactory.currentStage = userType
        ApiClient.createApi(30L).getAdUserType().enqueue(
            AdUserTypeCallback()
        )

        // createInterstitialLoader may return null; that null is stored too, so loadSplashAd later
        // skips the ad.
        val interstitialLoader = AdLoaderFactory.createInterstitialLoader(this)
        AdLoaderFactory.adLoader = interstitialLoader
        interstitialLoader?.addCallback(AdEventListener(interstitialLoader))
        AdLoaderFactory.adLoader?.load()

        // 获取 window 并将其背景设置为 null
        window?.setBackgroundDrawable(null)

        // 配置沉浸式状态栏和导航栏
        val immersionHelper = ImmersionHelper.withActivity(this)
        val barParams = immersionHelper.barParams
        barParams.fullScreen = true
        barParams.barHide = BarHide.FLAG_HIDE_BAR
        // The hide mode is read back from barParams; these two modes hide the navigation bar.
        if (OSUtils.isEMUI3_x()) {
            val quirkParams = immersionHelper.barParams
            val mode = quirkParams.barHide
            quirkParams.hideNavigationBar = mode == BarHide.FLAG_HIDE_NAVIGATION_BAR || mode == BarHide.FLAG_HIDE_BAR
        }
        // Applies the bar settings only after the fullscreen, hide and quirk flags are all set.
        immersionHelper.init()

        val nowTimeText = TimeUtils.nowTimeText
        // Only on the first launch, logs the package's install time next to the current time and
        // then stores it so this never fires again.
        if (appFirstOpenTime.isEmpty()) {
            val installTime = packageManager.getPackageInfo(
                "com.solsazo.hotenka",
                0
            ).firstInstallTime?.let { TimeUtils.simpleDateFormatStr.format(it) } ?: ""
            val openTime = TimeUtils.nowTimeText
            Analytics.logEvent(
                "APP_FIRST_OPEN",
                "",
                mapOf(
                    "app_install_time" to installTime,
                    "open_time" to openTime
                )
            )
            appFirstOpenTime = nowTimeText
        }

        // Fires whenever the stored value differs from the current nowTimeText; if they are equal,
        // the event is skipped.
        if (appDailyFirstOpenTime.isEmpty() || appDailyFirstOpenTime != nowTimeText) {
            val openTime = TimeUtils.nowTimeText
            Analytics.logEvent(
                "APP_DAILY_FIRST_OPEN",
                "",
                mapOf("open_time" to openTime)
            )
            appDailyFirstOpenTime = nowTimeText
        }
    }

    /**
     * Without a "scheme" extra this returns with no effect. Otherwise it opens the URI and closes
     * the splash. Any exception is swallowed, for example when no activity handles the URI, and
     * then finish is not reached, so the splash goes on normally.
     */
    private fun handleSchemeIntent() {
        try {
            val b: Bundle? = intent.extras
            val scheme = b?.getString("scheme") ?: return
            val goIntent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            goIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(goIntent)
            finish()
        } catch (_: Exception) {
            // Ignore exceptions
        }
    }
}
