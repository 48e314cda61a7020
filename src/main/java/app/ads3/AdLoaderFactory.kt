/*
 * Builds a banner or interstitial ad loader for the network picked by currentStage, and shows an
 * interstitial through adLoader before letting the caller continue. Each loader is built by
 * reflection from its first declared constructor. showAd wraps adLoader in a NormalAdController,
 * may open a full-screen, non-cancelable hint dialog, and starts a timer whose ShowAdListener gets
 * the controller, onComplete and the top activity. On every early exit, onComplete runs directly,
 * so adLoader must be set before showAd or no ad is shown.
 */
package app.ads3

import adpolicy.ResetPolicy
import adshow.ShowAdListener
import adtimer.AdCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import app.ads2.BaseAdController
import app.misc.ActivityStack
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.MainActivity
import com.mibenia.adcore.ad.admob.AdmobBannerLoader
import com.mibenia.adcore.ad.admob.AdmobInterstitialLoader
import com.mibenia.adcore.ad.applovin.AppLovinBannerLoader
import com.mibenia.adcore.ad.applovin.AppLovinInterstitialLoader
import com.mibenia.adcore.ad.pangle.PangleBannerLoader
import com.mibenia.adcore.ad.pangle.PangleInterstitialLoader
import com.mibenia.adcore.controller.NormalAdController
import config.AdConfig

object AdLoaderFactory {

    @SuppressLint("StaticFieldLeak")
    var adLoader: BaseAdController? = null
    /**
     * Values 1, 2 and 3 pick a network. Any other value is replaced by resetStage and creation is
     * retried: with currentStage 5 and resetStage 2, the stage becomes 2 and an AppLovin loader is
     * built.
     */
    var currentStage = 1
    // 当前重置的渠道
    var resetStage:Int = 2

    fun createBannerLoader(): BaseAdController{
        return when (currentStage) {
            // The argument list must match that constructor's parameters, or newInstance throws.
            1 -> {
                // p
                AdmobBannerLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, null, "YOUR_ADMOB_BANNER_UNIT_ID") as BaseAdController
            }
            2 -> {
                // l
                AppLovinBannerLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, null, "YOUR_APPLOVIN_BANNER_UNIT_ID") as BaseAdController
            }
            3 -> {
                // b
                PangleBannerLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, null, "YOUR_PANGLE_BANNER_SLOT_ID") as BaseAdController
            }
            else -> {
                currentStage = resetStage
                createBannerLoader()
            }
        }
    }

    fun createInterstitialLoader(activity: Activity): BaseAdController{
        return when (currentStage) {
            1 -> {
                // p
                AdmobInterstitialLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, null, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID") as BaseAdController
            }
            // Only this interstitial loader gets the activity; the others get null.
            2 -> {
                // l
                AppLovinInterstitialLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, activity, "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID") as BaseAdController
            }
            3 -> {
                // b
                PangleInterstitialLoader::class.java.declaredConstructors[0]
                    .newInstance(AdConfig.application, null, "YOUR_PANGLE_INTERSTITIAL_SLOT_ID") as BaseAdController
            }
            else -> {
                currentStage = resetStage
                createInterstitialLoader(activity)
            }
        }
    }

    @JvmStatic
    fun showAd(type: String, onComplete:() -> Unit) {
        // With no loader there is nothing to show.
        if (adLoader == null) {
            onComplete.invoke()
            return
        }
        val activity: MainActivity? = ActivityStack.activities.find { it is MainActivity } as? MainActivity
        // The hint dialog is attached to the current activity, falling back to MainActivity; with
        // neither, showing ends here.
        val topActivity = ActivityStack.currentActivity ?: activity ?: run { onComplete.invoke(); return }
        // With no MainActivity in the stack, the caller continues at once without an ad.
        if (activity == null) { onComplete.invoke(); return }
        val adController = NormalAdController(activity, adLoader!!, type)
        // 设置重置
        if (currentStage != 1) {
            adController.setResetPolicy(ResetPolicy(adLoader!!, 180000L))
        }
        // The dialog and timer run only when the loader's canLoad is true and the controller's is
        // false. Otherwise, onComplete runs at once and the controller is finished.
        if ((adController.loader as BaseAdController).canLoad() && !adController.canLoad()) {
            try {
                adController.dialog = Dialog(topActivity, R.style.AdCore_CommonDialogStyle)
                adController.dialog?.setContentView(R.layout.adcore_dialog_ad_show_hint)
                adController.dialog?.setCancelable(false)
                adController.dialog?.setCanceledOnTouchOutside(false)
                adController.dialog?.show()
                // The background is set after show(), once the window exists.
                adController.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The dialog window is stretched to the display's width and height so the hint
                // covers the screen. Writing back attributes applies the change.
                val wm: WindowManager = topActivity.windowManager
                val display = wm.defaultDisplay
                if (display != null) {
                    var lp: WindowManager.LayoutParams? = null
                    adController.dialog?.window?.run {
                        lp = attributes
                    }
                    lp?.height = display.height
                    lp?.width = display.width
                    adController.dialog?.window?.attributes = lp
                }
            } catch (e: Exception) {
                // showing the hint dialog may fail; carry on without it
            }

            // onComplete is not called on this path; it goes to ShowAdListener.
            val timer = AdCallback(1000, 100)
            adController.callback = timer
            timer.listener = ShowAdListener(adController, onComplete, topActivity)
            adController.callback?.start()
        } else {
            onComplete.invoke()
            adController.finish()
        }
    }
}
