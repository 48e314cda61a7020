package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.login.LoginActivity
import com.solsazo.sybezo.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.MusicServer
import java.time.Duration

/** Runs the app in Robolectric as Android would: real bound services, the replacement server, looper time. */
object AppHost {
    fun startServer(): MusicServer = MusicServer.start(0).also { System.setProperty("hotenka.server", it.baseUrl); server = it }

    /** The server that [startServer] last started. */
    lateinit var server: MusicServer

    /** Reads a field of the replacement server's package-private state, e.g. get(server, "store"), get(user, "lauds"). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(obj: Any, name: String): T = obj.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(obj) as T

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

    /** Logs in as a user does: the User tab's login button, then [signIn]. */
    fun login(main: MainActivity, email: String = "alice@example.com"): Any {
        tab(main, 4)
        main.supportFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.user.UserFragment }
            .requireView().findViewById<View>(com.solsazo.hotenka.R.id.tv_login).performClick()
        return signIn(main, email)
    }

    /** Finishes a login (returns the server's user) that [from] has started: LoginActivity's button, the Google sign-in stand-in's answer, the server's login. */
    fun signIn(from: android.app.Activity, email: String = "alice@example.com"): Any {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == LoginActivity::class.java.name) { "no LoginActivity started: $intent" }
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.findViewById<View>(com.solsazo.hotenka.R.id.tv_login).performClick()
        val google = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(google.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("email", email))
        check(runUntil { login.isFinishing }) { "login did not finish: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}" }
        return get<Map<String, Any>>(get(server, "store"), "byLogin")[email] ?: error("the server has no user $email")
    }

    /** Taps the bottom navigation's tab [index] (0 Home, 1 Singer, 2 Karaoke, 3 Search, 4 User). */
    fun tab(main: MainActivity, index: Int) = (main.findViewById<View>(com.solsazo.hotenka.R.id.nav_layout) as ViewGroup).getChildAt(index).performClick()

    /** The screen on top of the main nav host. */
    fun top(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(com.solsazo.hotenka.R.id.nav_main_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Waits until the screen on top of the main nav host is a resumed [T], showing [text] where one is given, and returns it. */
    inline fun <reified T : Fragment> opened(main: MainActivity, text: String? = null, millis: Long = 20_000): T {
        check(runUntil(millis) { (top(main) as? T)?.let { it.isResumed && (text == null || text in texts(it.view)) } == true }) { "no ${T::class.simpleName} on top showing ${text ?: "anything"}: ${top(main)} ${texts(top(main)?.view)}" }
        return top(main) as T
    }

    fun visibleFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.filter { it.isVisible }.flatMap(::walk)
        return activity.supportFragmentManager.fragments.filter { it.isVisible }.flatMap(::walk)
    }

    /** [v] and every view under it. */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
