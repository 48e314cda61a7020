/*
 * Robolectric tests for the ad flow, each run against an in-process server from AppHost that is
 * stopped after the test. They check the stage the server sends and the copy saved as
 * "ad_user_type" in "podio_sp", and the loaders that AdLoaderFactory picks from that stage. They
 * also cover the splash's ad wait and countdown, the gate that shows an interstitial before an
 * action, and the tabs' banner containers. Ad activity is read back from analytics events logged
 * under the FirebaseAnalytics tag. AdLoaderFactory's loader and stage are static, so a test can
 * swap in its own loader.
 */
package adtest

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads2.BaseAdController
import app.ads3.AdLoaderFactory
import com.mibenia.adcore.ad.applovin.AppLovinBannerLoader
import com.mibenia.adcore.ad.applovin.AppLovinInterstitialLoader
import com.mibenia.adcore.ad.pangle.PangleBannerLoader
import com.mibenia.adcore.ad.pangle.PangleInterstitialLoader
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.ui.custom.BannerAdContainer
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeFragment
import com.solsazo.sybezo.ui.search.SearchByYtbFragment
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerFragment
import com.solsazo.sybezo.ui.splash.SplashActivity
import com.solsazo.sybezo.ui.user.UserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import start.AppHost
import start.AppHost.all
import java.time.Duration

/** The ad jobs: the network stage, the splash ad, the ad gate before an action, banners. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own server.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    private val app get() = RuntimeEnvironment.getApplication()
    private fun prefs() = app.getSharedPreferences("podio_sp", 0)
    /**
     * Sets the private int field "adUserType" on the server's "store" object by reflection, which
     * sets the stage the server answers with.
     */
    private fun serverStage(type: Int) = AppHost.get<Any>(server, "store").let { store ->
        store.javaClass.getDeclaredField("adUserType").apply { isAccessible = true }.setInt(store, type)
    }
    /**
     * Takes the word after "event " up to the next space in each analytics log message, so a
     * message such as "event a_b x" yields "a_b".
     */
    private fun adEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringAfter("event ").substringBefore(" ") }
    /**
     * Fails the test unless AppHost.runUntil reports that the condition came true.
     */
    private fun wait(done: () -> Boolean) = assertTrue(AppHost.runUntil(done = done))

    @Test
    fun theServersStageIsKeptForTheNextStartWhoseSplashLoadsThatNetwork() {
        serverStage(3)
        AppHost.startApp()
        assertTrue(AdLoaderFactory.adLoader is AppLovinInterstitialLoader) // stage 2 until the server has answered once
        // The server's answer is saved only after the first start, so the test waits for it before
        // starting again.
        wait { prefs().getInt("ad_user_type", 0) == 3 }
        // The second start reads the saved stage 3, so the interstitial and the home banner both
        // come from the Pangle loaders.
        val main = AppHost.startApp()
        assertEquals(3, AdLoaderFactory.currentStage)
        assertTrue(AdLoaderFactory.adLoader is PangleInterstitialLoader)
        // The Pangle interstitial both started loading and reported an error.
        assertTrue(adEvents().containsAll(listOf("on_ad_start_load_PangleInterstitialLoader", "on_ad_error_PangleInterstitialLoader")))
        wait { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.adController is PangleBannerLoader }
    }

    @Test
    fun anUnknownStageFallsBackToTheResetStageAndAFailedAnswerKeepsTheSavedOne() {
        // 7 is saved as a stage that the factory does not map, and the stopped server cannot send
        // a replacement.
        prefs().edit().putInt("ad_user_type", 7).commit()
        server.stop()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The condition is never true, so this only lets queued work run for the given span.
        AppHost.runUntil(1_000) { false }
        assertEquals(AdLoaderFactory.resetStage, AdLoaderFactory.currentStage)
        assertTrue(AdLoaderFactory.adLoader is AppLovinInterstitialLoader)
        // No answer came, so the unknown saved value is kept even though the reset stage is in
        // use.
        assertEquals(7, prefs().getInt("ad_user_type", 0))
        splash.pause().stop().destroy()
    }

    @Test
    fun theSplashShowsTheStageLoadersAdAndWithNoAdGoesOnToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(AdLoaderFactory.adLoader is AppLovinInterstitialLoader)
        // The network's "no fill" reaches the splash's ad controller, which goes on without waiting out its 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))
        // Main is started and the splash finishes well before the 10 s countdown ends.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(splash.get().isFinishing)
        // Only the interstitial events are kept, and exactly one start and one error appear, in
        // that order.
        assertEquals(listOf("on_ad_start_load_AppLovinInterstitialLoader", "on_ad_error_AppLovinInterstitialLoader"), adEvents().filter { "Interstitial" in it })
    }

    @Test
    fun whileTheAdNetworkGivesNoAnswerTheSplashCountsDownAndGoesOnWhenItsTimeIsUp() {
        // Only create runs here, so the loader exists but the splash has not started yet.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create()
        // The network never answers: the loader is destroyed before its pending reply comes.
        AdLoaderFactory.adLoader!!.destroy()
        splash.start().resume().visible()
        val countdown = splash.get().findViewById<TextView>(R.id.tv_countdown_time)
        val looper = shadowOf(Looper.getMainLooper())
        // After 0.1 s the countdown shows 10. After 5.1 s it shows 5 and Main has not started.
        // After 10.1 s Main is started.
        looper.idleFor(Duration.ofMillis(100))
        assertEquals("10", countdown.text.toString())
        looper.idleFor(Duration.ofMillis(5_000))
        assertEquals("5", countdown.text.toString())
        assertNull(shadowOf(app).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(5_000))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** An interstitial that is ready at once, standing in for a network that has filled the slot. */
    private class ReadyAd(app: Application) : BaseAdController(app, null, "ready") {
        /**
         * Counts show calls, so the test can prove that the gate showed the ad only once.
         */
        var shown = 0
        /**
         * Loading does nothing and canLoad is true, so the controller is ready without any
         * network.
         */
        override fun doLoad() {}
        override fun canLoad() = true
        /**
         * Tells each registered callback that the ad is showing and reports success.
         */
        override fun show(activity: Activity?): Boolean { shown++; callbacks.forEach { it.onAdShow() }; return true }
        override fun destroy() {}
        /**
         * Tells the callbacks that the ad closed, which is what the gate waits for before it runs
         * the action.
         */
        fun close() = callbacks.forEach { it.onAdClose() }
    }

    @Test
    fun theGateShowsAReadyAdAndRunsTheActionWhenItClosesThenSkipsAdsForThreeMinutes() {
        val main = AppHost.startApp()
        AppHost.tab(main, 1)
        val singers = main.supportFragmentManager.fragments.filterIsInstance<SingerFragment>()[0].requireView()
        // Singer rows are shown view_root views that contain a tv_name.
        fun rows() = all(singers).filter { it.id == R.id.view_root && it.isShown && it.findViewById<View>(R.id.tv_name) != null }
        fun tapRow() = rows().first().performClick()
        fun detail() = AppHost.visibleFragments(main).filterIsInstance<SingerDetailFragment>().lastOrNull()
        wait { rows().isNotEmpty() }
        val ad = ReadyAd(app)
        // Replaces the static loader, so the gate uses this ready ad.
        AdLoaderFactory.adLoader = ad
        tapRow()
        // A dialog shows first, before the ad.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // About 1.2 s later the ad has been shown once and the dialog is gone, but the detail
        // stays closed until the ad closes.
        AppHost.runUntil(1_200) { false }
        assertEquals(1, ad.shown)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(detail())
        ad.close()
        wait { detail() != null }
        main.onBackPressedDispatcher.onBackPressed()
        wait { detail() == null }
        // The second tap comes inside the three minutes, so the detail opens with no second show
        // and shown stays 1.
        tapRow()
        wait { detail() != null }
        assertEquals(1, ad.shown)
    }

    @Test
    fun eachTabWithAnAdUnitPutsTheStageBannerLoaderIntoItsAdContainer() {
        val main = AppHost.startApp()
        // Tabs 0 to 4 are visited in order, each with the fragment type expected at that index.
        for ((index, type) in listOf(0 to HomeFragment::class.java, 1 to SingerFragment::class.java, 2 to KaraokeFragment::class.java,
            3 to SearchByYtbFragment::class.java, 4 to UserFragment::class.java)) {
            AppHost.tab(main, index)
            val tab = main.supportFragmentManager.fragments.first { type.isInstance(it) } as BaseFragment<*>
            // Each tab sets its controller after it shows, so the test waits for it.
            wait { tab.adController != null }
            val container = tab.adController!!.adContainer
            assertTrue("${type.simpleName}: ${tab.adController}", tab.adController is AppLovinBannerLoader)
            assertTrue(type.simpleName, container is BannerAdContainer && container.id == R.id.fl_ad_container && container.parent != null)
            // The ad text placeholder stays visible because no ad view has been added.
            assertEquals(View.VISIBLE, container!!.findViewById<View>(R.id.tv_ad_content).visibility)
        }
        // The loaders are told no fill, so at least one banner error is logged per tab, five in
        // all.
        wait { adEvents().count { it == "on_ad_error_AppLovinBannerLoader" } >= 5 }
    }

    @Test
    fun theBannerContainerHidesItsPlaceholderOnceAnAdViewIsAdded() {
        val container = BannerAdContainer(app, null)
        assertEquals(View.VISIBLE, container.findViewById<View>(R.id.iv_ad_placeholder).visibility)
        // Adding any child view hides both the placeholder image and the ad text.
        container.addView(View(app))
        assertEquals(View.GONE, container.findViewById<View>(R.id.iv_ad_placeholder).visibility)
        assertEquals(View.GONE, container.findViewById<View>(R.id.tv_ad_content).visibility)
    }
}
