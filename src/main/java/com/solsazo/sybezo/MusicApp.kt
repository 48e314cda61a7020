package com.solsazo.sybezo

import ads.AdConfig
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.os.IBinder
import android.widget.Toast
import base.BaseApplication
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.core.g0_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.solsazo.sybezo.logic.service.MediaPlayService
import com.solsazo.sybezo.logic.service.MusicCountDownService
import downloader.NewPipeDownloader
import handler.DefaultHandler
import handler.HandlerRegistry
import app.ui.common.ServiceStartListeners
import org.litepal.LitePal
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import app.misc.PreferenceDelegate
import sj.m_2
import sk.x_2
import java.io.File
import java.util.Locale
import java.util.UUID

class MusicApp : BaseApplication() {
    private val playServiceConnection: ServiceConnection = PlayServiceConnection()
    private val countDownServiceConnection: ServiceConnection = CountDownServiceConnection()
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(g0_2.u(base))
        // Install the secondary dex files when the VM has no native multidex support
        if (!f1.a_2.b) {
            var applicationInfo: ApplicationInfo? = null
            try {
                try {
                    // A RuntimeException here is swallowed. With no applicationInfo, the install
                    // step is skipped silently.
                    applicationInfo = base.applicationInfo
                } catch (ignored: RuntimeException) {
                }
                if (applicationInfo != null) {
                    f1.a_2.c(
                        base,
                        File(applicationInfo.sourceDir),
                        File(applicationInfo.dataDir),
                        "secondary-dexes",
                        "",
                        true
                    )
                }
            } catch (e: Exception) {
                // Any install failure aborts app startup, with the cause's message kept.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        AdConfig.application = this
        AdConfig.testMode = false
        val thread = Thread {
            MobileAds.initialize(this@MusicApp) { }
        }
        thread.start()
        // Each ad SDK has its own try, so one failing SDK does not stop the others. TTAdSdk.init
        // below is not guarded, and its failure propagates out of onCreate.
        try {
            MobileAds.initialize(this@MusicApp) { }
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(
                    m_2.a
                ).build()
            )
        } catch (ignored: Throwable) {
        }
        try {
            AppLovinSdk.getInstance(this@MusicApp).mediationProvider = "max"
            AppLovinSdk.initializeSdk(this@MusicApp) { }
        } catch (ignored: Throwable) {
        }
        try {
            AudienceNetworkAds.initialize(this)
        } catch (ignored: Throwable) {
        }
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .supportMultiProcess(false)
                .coppa(0)
                .build()
        )
        // Generated once and persisted under "user_uuid". Later launches reuse the stored value.
        if (userUUID.isEmpty()) userUUID = UUID.randomUUID().toString()
        HandlerRegistry.handlers.add(DefaultHandler())
        LitePal.initialize(this@MusicApp)
        // Content localization and country both come from the Traditional Chinese locale,
        // regardless of device settings.
        NewPipe.init(
            NewPipeDownloader(x_2.a_2()),
            Localization.fromLocale(Locale.TRADITIONAL_CHINESE),
            ContentCountry(Locale.TRADITIONAL_CHINESE.country)
        )
        oj.a_2.a = bb.l.n
        applicationContext.let {
            // Drop the decade unit from relative time formatting
            val prettyTime = tl.b_2(Locale.getDefault())
            // The map is changed while its key iterator is live. Breaking right after the single
            // removal keeps next() from being called again on the stale iterator, which could
            // throw ConcurrentModificationException.
            val iterator = prettyTime.b.keys.iterator()
            while (iterator.hasNext()) {
                val unit = iterator.next()
                if (Decade::class.java.isAssignableFrom(unit.javaClass)) {
                    prettyTime.b.remove(unit)
                    break
                }
            }
        }
        //啟動服務
        bindService(
            Intent(this, MediaPlayService::class.java),
            playServiceConnection,
            BIND_AUTO_CREATE
        )
        // BIND_AUTO_CREATE starts each service if it is not running. playService and
        // countDownService stay null until onServiceConnected runs.
        bindService(
            Intent(this, MusicCountDownService::class.java),
            countDownServiceConnection,
            BIND_AUTO_CREATE
        )
    }

    class PlayServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {}
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to this service's own binder type. Listeners are notified only
            // after the static field is set.
            playService = (service as MediaPlayService.MediaPlayBinder).service
            ServiceStartListeners.notifyListeners(playService!!)
        }
    }

    class CountDownServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {}
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            countDownService = (service as MusicCountDownService.CountDownBinder).service
            ServiceStartListeners.notifyListeners(countDownService!!)
        }
    }

    companion object {

        /**
         * Holds the Application itself, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        var toast: Toast? = null

        var playService: MediaPlayService? = null
        var countDownService: MusicCountDownService? = null
        var userUUID by PreferenceDelegate<String>("user_uuid", "")
            /**
             * Only MusicApp assigns it, once, when the stored value is empty.
             */
            private set

    }
}
