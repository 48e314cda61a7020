/*
 * Base for ad controllers. It puts loading behind a list of limits and turns each lifecycle event
 * into a Firebase Analytics event. Subclasses supply the loading, readiness, showing and teardown
 * steps, while callers go through load(), which checks the limits before handing off to doLoad().
 * The controller is the first entry in callbacks, so events sent through that list reach its own
 * overrides. Those overrides log analytics and track the loading flag, and each logged event
 * carries the placement id, the tag and the elapsed load time.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import adlimit.AdFrequencyLimit
import adlimit.AdLimit
import adcallback.AdEventCallback
import config.AdConfig
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseAdController : AdEventCallback {

    var application: Application
    var activity: Activity?
    var placementId: String

    var adTag = ""

    /**
     * load() checks these in list order; the list starts with a single frequency limit and more
     * can be appended.
     */
    val limits: MutableList<AdLimit> = mutableListOf(AdFrequencyLimit())

    /**
     * Seeded with the controller itself so its analytics overrides receive dispatched events; the
     * copy-on-write list lets callbacks be added or removed while load() iterates it.
     */
    var callbacks: MutableList<AdEventCallback> = CopyOnWriteArrayList(listOf(this))

    var adContainer: ViewGroup? = null

    var placementName: String? = null

    constructor(application: Application, activity: Activity?, placementId: String) : super() {
        this.application = application
        this.activity = activity
        this.placementId = placementId
    }

    abstract fun doLoad()

    abstract fun canLoad(): Boolean

    abstract fun show(activity: Activity?): Boolean

    protected var loading = false

    fun load() {
        // Any active limit turns the load into an error reported to every callback
        for (adLimit in limits) {
            // The first limit reporting true stops the check, its class name goes into the -1000
            // error message, and doLoad() is not called.
            if (adLimit.isLimited()) {
                callbacks.forEach {
                    it.onAdError(-1000, "load ad but is limit = ${adLimit.javaClass.simpleName}")
                }
                return
            }
        }

        doLoad()
    }

    abstract fun destroy()

    fun addCallback(adCallback: AdEventCallback) {
        // Duplicates are skipped by equality, so a listener registered twice is notified once.
        if (!callbacks.contains(adCallback)) callbacks.add(adCallback)
    }

    fun removeCallback(adCallback: AdEventCallback) {
        callbacks.remove(adCallback)
    }

    private var loadStartTime = 0L

    override fun onAdStartLoad() {
        loading = true
        loadStartTime = System.currentTimeMillis()
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_start_load_${getAdName()}",
            Bundle().apply { addCommonParams(this) }
        )
    }

    override fun onAdLoaded() {
        loading = false
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_loaded_${getAdName()}",
            Bundle().apply { addCommonParams(this) }
        )
    }

    override fun onAdShow() {
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_show_${getAdName()}",
            Bundle().apply { addCommonParams(this) }
        )
    }

    override fun onAdClick() {
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_click_${getAdName()}",
            Bundle().apply { addCommonParams(this) }
        )
    }

    override fun onAdClose() {
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_close_${getAdName()}",
            Bundle().apply { addCommonParams(this) }
        )
    }

    override fun onAdError(code: Int?, msg: String?) {
        // Code -1000, which load() uses for limit refusals, and any lower code leave loading
        // unchanged; null or a code such as 3 clears it.
        if (code == null || code > -1000) loading = false
        FirebaseAnalytics.getInstance(AdConfig.application).logEvent(
            "on_ad_error_${getAdName()}",
            Bundle().apply {
                addCommonParams(this)
                putString("error_code", "$code")
                putString("error_msg", "$msg")
            }
        )
    }

    fun getAdName(): String {
        // Runtime subclass name, so a subclass named BannerAd logs events like
        // on_ad_show_BannerAd.
        return this.javaClass.simpleName
    }

    fun addCommonParams(bundle: Bundle) {
        bundle.putString("ad_id", placementId)
        bundle.putString("ad_tag", adTag)
        // Milliseconds since the last onAdStartLoad; before any start, loadStartTime is still 0,
        // so this is the raw current time.
        bundle.putLong("time", System.currentTimeMillis() - loadStartTime)
    }
}
