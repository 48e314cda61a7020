/*
 * Drives a splash ad through a BaseAdController. adListener shows the ad on the held activity as
 * soon as it loads and cancels the countdown timer once it is shown. On close or error it invokes
 * onAdClose and unregisters itself, so the splash finishes either way.
 */
package com.mibenia.adcore.controller

import android.app.Activity
import android.os.CountDownTimer
import app.ads2.BaseAdController
import core.AdController
import adcallback.AdEventCallback

/**
 * 开屏广告控制器
 */
class SplashAdController(
    var activity: Activity,
    var timeoutMillis: Long,
    controller: BaseAdController
)
    : AdController(controller, "splash") {

    val adListener = object : AdEventCallback {
        override fun onAdShow() {
            this@SplashAdController.onAdShow()
            timer?.cancel()
        }

        override fun onAdClose() {
            onAdClose.invoke()
            controller.removeCallback(this)
        }


        override fun onAdLoaded() {
            loadAd()
        }

        override fun onAdError(code: Int?, message: String?) {
            timer?.cancel()
            onAdClose.invoke()
            controller.removeCallback(this)
        }

    }

    fun loadAd(){
        this.show(activity)
    }

    /**
     * Both must be assigned before the listener receives an event, or accessing them throws.
     */
    lateinit var onAdShow: () -> Unit
    lateinit var onAdClose: () -> Unit


    var timer: CountDownTimer? = null
    var onTick: ((millisUntilFinished: Int) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
}
