package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MusicServer
import java.time.Duration

/**
 * The README's start command: `mvn -B -q test -Dtest=StartAppTest -Dtest.redirect=false`. It starts the
 * replacement server, launches SplashActivity, lets the app run on into MainActivity and prints what the
 * screen holds.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun startsFromSplashIntoMainWithFiveTabsAndTheHomeFeed() {
        val main = AppHost.startApp()
        val texts = AppHost.texts(main.window.decorView)
        println("activity: ${main.javaClass.name}")
        AppHost.visibleFragments(main).forEach { println("fragment: ${it.javaClass.simpleName}: ${AppHost.texts(it.view)}") }
        println("screen: $texts")
        assertEquals(5, (main.findViewById<View>(com.solsazo.hotenka.R.id.vp_main) as androidx.viewpager.widget.ViewPager).adapter!!.count)
        assertTrue(texts.toString(), texts.any { it.isNotBlank() })
    }
}

/** Runs the app in Robolectric as Android would: real bound services, the replacement server, looper time. */
object AppHost {
    fun startServer(): MusicServer = MusicServer.start(0).also { System.setProperty("hotenka.server", it.baseUrl) }

    /** Waits, letting the main looper and the app's background threads run, until [done] or 20 s pass. */
    fun runUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        runUntil { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name }
        check(next?.component?.className == MainActivity::class.java.name) { "the splash did not start MainActivity: $next" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        runUntil(3_000) { false }
        splash.pause().stop().destroy()
        return main
    }

    fun visibleFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.filter { it.isVisible }.flatMap(::walk)
        return activity.supportFragmentManager.fragments.filter { it.isVisible }.flatMap(::walk)
    }

    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
