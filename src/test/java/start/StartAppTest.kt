package start

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
