/*
 * Sets up the process at startup: it stores itself for static access, starts the ad SDKs, ensures
 * a user ID, prepares the database, stream extraction and Rx error logging, then binds the
 * playback and countdown services. Binding is asynchronous, so playService and countDownService
 * stay null until each connection's onServiceConnected stores the service and passes it to
 * ServiceStartListeners.
 */
package com.solsazo.sybezo

import config.AdConfig
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import base.BaseApplication
import androidx.multidex.MultiDex
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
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
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.localization.Localization
import app.misc.PreferenceDelegate
import java.util.Locale
import java.util.UUID

class MusicApp : BaseApplication() {
    private val playServiceConnection: ServiceConnection = PlayServiceConnection()
    private val countDownServiceConnection: ServiceConnection = CountDownServiceConnection()
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs MultiDex right after the base context is attached, so classes in secondary dex
        // files can load before onCreate runs.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else; reading context or appContext earlier throws for an
        // uninitialized lateinit.
        context = this
        AdConfig.application = this
        AdConfig.isTestMode = false
        val thread = Thread {
            MobileAds.initialize(this@MusicApp) { }
        }
        thread.start()
        // The Google, AppLovin and Audience Network starts are each wrapped separately, so a
        // failure in one is swallowed without stopping the others.
        try {
            MobileAds.initialize(this@MusicApp) { }
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder().setTestDeviceIds(
                    emptyList()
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
        // Creates a random UUID only while userUUID is empty; its setter is private, so this is
        // the only shown writer.
        if (userUUID.isEmpty()) userUUID = UUID.randomUUID().toString()
        HandlerRegistry.handlers.add(DefaultHandler())
        LitePal.initialize(this@MusicApp)
        // Sets up the extractor with an OkHttp-based downloader and Traditional Chinese
        // localization and content country rather than the device locale.
        NewPipe.init(
            NewPipeDownloader(OkHttpClient.Builder()),
            Localization.fromLocale(Locale.TRADITIONAL_CHINESE),
            ContentCountry(Locale.TRADITIONAL_CHINESE.country)
        )
        // Logs Rx errors that no subscriber received as warnings instead of leaving them to
        // RxJava's default handler, which rethrows them to the thread.
        RxJavaPlugins.setErrorHandler { Log.w("MusicApp", "Rx error without a subscriber", it) }
        applicationContext.let {
            // Drop the decade unit from relative time formatting
            val prettyTime = PrettyTime(Locale.getDefault())
            // Removes only the first unit that is Decade or a subclass, breaking right after
            // removeUnit so the iterator never advances over the changed list.
            val iterator = prettyTime.units.iterator()
            while (iterator.hasNext()) {
                val unit = iterator.next()
                if (Decade::class.java.isAssignableFrom(unit.javaClass)) {
                    prettyTime.removeUnit(unit)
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
        // Like the binding above, BIND_AUTO_CREATE creates the service if needed; the result
        // arrives later through the connection object.
        bindService(
            Intent(this, MusicCountDownService::class.java),
            countDownServiceConnection,
            BIND_AUTO_CREATE
        )
    }

    /**
     * Casts the binder to MediaPlayBinder; a disconnect leaves playService holding the old
     * instance. CountDownServiceConnection works the same way for its own field.
     */
    class PlayServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {}
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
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

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /** The same Context as [context], under the name other callers use. */
        val appContext: Context get() = context

        /** The same value as [userUUID], under the name other callers use. */
        val userUuid: String get() = userUUID

        var toast: Toast? = null

        /**
         * Plain static fields for Java callers, null until the matching connection's
         * onServiceConnected runs.
         */
        @JvmField
        var playService: MediaPlayService? = null
        @JvmField
        var countDownService: MusicCountDownService? = null
        var userUUID by PreferenceDelegate<String>("user_uuid", "")
            private set

    }
}
