/*
 * Drives the user centre end to end through the running app: each test starts from SplashActivity
 * via AppHost.startApp, moves between screens by clicking real views, and waits with runUntil,
 * which runs the main looper and background threads. Results are checked in four places: the
 * visible texts, toasts and dialogs, the replacement server's in-memory store (read by reflection
 * through AppHost.get), and the account state that AppSettings exposes through a Hilt entry point.
 * Some tests stop the server partway through so that the app's next request fails.
 */
package usertest

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment
import com.solsazo.sybezo.ui.login.LoginActivity
import com.solsazo.sybezo.ui.setting.FeedbackFragment
import com.solsazo.sybezo.ui.setting.SettingFragment
import com.solsazo.sybezo.ui.setting.WebFragment
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment
import com.solsazo.sybezo.ui.user.UserFragment
import com.solsazo.sybezo.ui.user.UserMessageFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import settings.AppSettings
import start.AppHost
import start.AppHost.top
import start.AppHost.get
import start.AppHost.runUntil
import start.AppHost.texts

@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    /**
     * Started as the test instance is built, so each test method gets its own server;
     * AppHost.startServer puts its base URL in the "hotenka.server" system property before
     * startApp runs.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()


    /**
     * Like AppHost.opened but gives up after 5 s and asks for no particular text; it throws if the
     * top of the nav host is not a resumed T by then.
     */
    private inline fun <reified T : Fragment> opened(main: MainActivity): T = AppHost.opened(main, millis = 5_000)

    /**
     * Tab 4 is User; the fragment is looked up among the activity's own fragments, and first
     * throws if there is none.
     */
    private fun userTab(main: MainActivity): UserFragment {
        AppHost.tab(main, 4)
        return main.supportFragmentManager.fragments.first { it is UserFragment } as UserFragment
    }

    /**
     * Only visible, non-blank TextViews count, so "Sign in" drops out of the header as soon as its
     * view is hidden.
     */
    private fun header(user: UserFragment) = texts(user.binding.userInfoLayout.root) + texts(user.binding.textLayout.root)

    /** The activity comes back to the front, as MainActivity does when LoginActivity finishes. */
    private fun backTo(a: Activity) {
        // Calls Activity's hidden performPause and performResume(false, "resume") by reflection,
        // so onResume runs again; the argument types must match the Activity class Robolectric
        // loads, or the call throws.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, a, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, a, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "resume"))
    }

    /**
     * Goes through the User tab's settings entry and returns only once SettingFragment is resumed
     * on top.
     */
    private fun settings(main: MainActivity): SettingFragment {
        userTab(main).requireView().findViewById<View>(R.id.tv_setting).performClick()
        return opened(main)
    }

    private fun row(setting: SettingFragment, id: Int) = setting.requireView().findViewById<View>(id)

    /**
     * The cast expects an androidx AlertDialog, and check throws if the latest dialog has already
     * been dismissed.
     */
    private fun alert(): AlertDialog = (ShadowDialog.getLatestDialog() as AlertDialog).also { check(it.isShowing) }

    /**
     * Read afresh on each call, so it reflects logins and logouts made since the last call.
     */
    private fun account(main: MainActivity) = EntryPointAccessors.fromApplication(main.applicationContext, AppSettings::class.java).account()

    @Test
    fun loginKeepsTheUserShowsItAndSendsItsToken() {
        val main = AppHost.startApp()
        val user = userTab(main)
        assertTrue(header(user).toString(), "Sign in" in header(user))
        assertNotNull(user.requireView().findViewById<ImageView>(R.id.iv_un_login_head).drawable) // the default head before "Sign in"
        // The returned object is the server's own user record; backTo lets MainActivity resume as
        // it would after LoginActivity closes.
        val account = AppHost.login(main)
        backTo(main)
        val info = get<com.google.gson.JsonObject>(account, "info")
        // The token the app stores must be the one the server issued for this user.
        assertEquals(info["token"].asString, account(main).token)
        // The seeded user with that email, named as the account is, not by the sign-in token.
        assertEquals("1", info["uid"].asString)
        assertTrue(header(user).toString(), runUntil { "Alice" in header(user) })
        assertFalse("Sign in" in header(user))
        // The token goes as `authorization`: the server's list of this user's subscriptions reaches the screen.
        get<MutableSet<Int>>(account, "singers").add(3)
        user.binding.favoriteItem.performClick()
        val subscribe = opened<SingerSubscribeFragment>(main)
        assertTrue(runUntil { "Mira Sol" in texts(subscribe.view) })
    }

    @Test
    fun aCancelledSignInOrARefusedServerLeavesTheUserLoggedOut() {
        val main = AppHost.startApp()
        userTab(main).requireView().findViewById<View>(R.id.tv_login).performClick()
        // This is the store's live map, so reading its size later shows any user that a login
        // created.
        val users = get<Map<String, Any>>(get(server, "store"), "byToken")
        val seeded = users.size
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val button = login.findViewById<View>(R.id.tv_login)
        button.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // A condition that never holds makes runUntil a plain 1 s wait that lets any pending work
        // run.
        runUntil(1_000) { false }
        assertFalse(login.isFinishing)
        // A cancelled sign-in must not create a user on the server.
        assertEquals(seeded, users.size)
        // With the server down, the login request fails: a toast appears, LoginActivity stays open
        // and the account stays logged out.
        server.stop()
        button.performClick()
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("email", "alice@example.com"))
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() != null })
        assertFalse(login.isFinishing)
        assertFalse(account(main).isLoggedIn)
    }

    @Test
    fun userCentreOpensSubscriptionsOnlyAfterLoginKaraokeSavesSettingsAndMessages() {
        val main = AppHost.startApp()
        val user = userTab(main)
        user.binding.favoriteItem.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // takeIf turns any other top screen into null, so this fails only if the subscriptions
        // screen is on top.
        assertNull(top(main)?.takeIf { it is SingerSubscribeFragment })
        // Unlike favourites, the download entry opens its screen without a login.
        user.binding.downloadItem.performClick()
        opened<KaraokeSaveFragment>(main)
        // Pops KaraokeSaveFragment so that settings() starts again from the User tab.
        main.onBackPressedDispatcher.onBackPressed()
        val setting = settings(main)
        row(setting, R.id.func_message_notification).performClick()
        val messages = opened<UserMessageFragment>(main)
        assertTrue(texts(messages.view).toString(), main.getString(R.string.message_notification) in texts(messages.view))
        // The empty-state text is matched as a literal; the new user has no messages.
        assertTrue(texts(messages.binding.statusView).toString(), "暂无消息" in texts(messages.binding.statusView))
        messages.binding.toolbar.ibBack.performClick()
        opened<SettingFragment>(main)
    }

    @Test
    fun settingsShowVersionRateShareAndOpenPrivacyAndTerms() {
        val main = AppHost.startApp()
        val setting = settings(main)
        assertTrue("v2.0.6" in texts(setting.view))
        // The logout row is hidden while no one is logged in.
        row(setting, R.id.tv_logout).let { assertEquals(View.GONE, it.visibility) }
        row(setting, R.id.func_rate_app).performClick()
        val rate = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.solsazo.hotenka", rate.dataString)
        row(setting, R.id.func_recommend_friend).performClick()
        // The share row starts an intent that carries the ACTION_SEND intent in EXTRA_INTENT, as a
        // chooser does.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.solsazo.hotenka", share.getStringExtra(Intent.EXTRA_TEXT))
        for ((id, url) in listOf(R.id.ll_user_privacy to R.string.user_privacy_url, R.id.ll_user_protocol to R.string.user_protocol_url)) {
            row(setting, id).performClick()
            val web = opened<WebFragment>(main)
            // single() fails if the page holds no WebView or more than one.
            val view = AppHost.all(web.requireView()).filterIsInstance<WebView>().single()
            assertEquals(main.getString(url), shadowOf(view).lastLoadedUrl)
            // Back returns to Settings before the next row, so the next click lands on the screen
            // that is on top.
            main.onBackPressedDispatcher.onBackPressed()
            opened<SettingFragment>(main)
        }
    }

    @Test
    fun clearingTheCacheAsksFirstThenEmptiesIt() {
        val main = AppHost.startApp()
        // A 4096-byte file in cacheDir makes the cache non-empty before Settings measures it.
        val file = java.io.File(main.cacheDir, "song.cache").apply { writeBytes(ByteArray(4096)) }
        val setting = settings(main)
        val size = setting.requireView().findViewById<android.widget.TextView>(R.id.tv_cache_size)
        row(setting, R.id.ll_clean_cache).performClick()
        // first throws if the dialog does not show the message, so this line checks that the
        // message is present.
        assertEquals(main.getString(R.string.clear_cache_txt), texts(alert().window!!.decorView).first { it == main.getString(R.string.clear_cache_txt) })
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The pause lets any background deletion run, so the file surviving shows that Cancel
        // deleted nothing.
        runUntil(500) { false }
        assertTrue(file.exists())
        row(setting, R.id.ll_clean_cache).performClick()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil(500) { false }
        assertFalse(file.exists())
        // The expected text comes from Formatter, so it matches whatever the locale formats zero
        // bytes as.
        assertEquals(android.text.format.Formatter.formatFileSize(main, 0), size.text.toString())
    }

    @Test
    fun logoutAsksFirstThenTheUserCentreAsksForLoginAgain() {
        val main = AppHost.startApp()
        AppHost.login(main)
        backTo(main)
        val setting = settings(main)
        // A system Back from a screen opened on top leaves the next in-app back acting on Settings.
        row(setting, R.id.func_message_notification).performClick()
        opened<UserMessageFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        opened<SettingFragment>(main)
        val logout = row(setting, R.id.tv_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil(500) { false }
        // Cancelling the dialog must leave the account logged in.
        assertTrue(account(main).isLoggedIn)
        logout.performClick()
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(runUntil { !account(main).isLoggedIn })
        // After logout the app leaves Settings by itself; the UserFragment is then looked up again
        // from the activity.
        assertTrue(runUntil { top(main) !is SettingFragment })
        val user = main.supportFragmentManager.fragments.first { it is UserFragment } as UserFragment
        assertTrue(header(user).toString(), runUntil { "Sign in" in header(user) })
    }

    @Test
    fun feedbackRefusesBlankTextAndSendsText() {
        val main = AppHost.startApp()
        row(settings(main), R.id.func_app_feedback).performClick()
        val feedback = opened<FeedbackFragment>(main)
        val text = feedback.requireView().findViewById<EditText>(R.id.et_content)
        val send = feedback.requireView().findViewById<View>(R.id.tv_commit)
        // This is the server's live list, so requests that arrive later show up in it.
        val sent = get<List<com.google.gson.JsonObject>>(get(server, "store"), "feedback")
        text.setText("   ")
        send.performClick()
        // Text of spaces only counts as empty: the toast appears and nothing is sent.
        assertEquals(main.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast())
        runUntil(500) { false }
        // The 500 ms wait gives a request time to arrive, so an empty list means none was sent.
        assertTrue(sent.isEmpty())
        text.setText(" The lyrics are late ")
        send.performClick()
        assertTrue(runUntil { top(main) is SettingFragment })
        // The text reaches the server trimmed, and a successful send returns to Settings.
        assertEquals(listOf("The lyrics are late"), sent.map { it["content"].asString })
    }

    @Test
    fun feedbackThatTheServerDoesNotTakeStaysOnThePage() {
        val main = AppHost.startApp()
        row(settings(main), R.id.func_app_feedback).performClick()
        val feedback = opened<FeedbackFragment>(main)
        feedback.requireView().findViewById<EditText>(R.id.et_content).setText("Hello")
        // Stopping the server makes the send fail.
        server.stop()
        feedback.requireView().findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() != null })
        runUntil(500) { false }
        assertTrue(top(main) is FeedbackFragment)
        // The loading dialog must be dismissed on failure too, or it would stay over the page.
        assertFalse(feedback.loadingDialog.isShowing)
    }

    @Test
    fun webPageTakesItsTitleFromThePageAndGoesBack() {
        val main = AppHost.startApp()
        row(settings(main), R.id.ll_user_privacy).performClick()
        val web = opened<WebFragment>(main)
        val view = AppHost.all(web.requireView()).filterIsInstance<WebView>().single()
        // Robolectric's WebView shadow loads no page, so the test delivers the title itself
        // through the client the fragment installed; !! throws if the fragment set none.
        shadowOf(view).webChromeClient!!.onReceivedTitle(view, "Privacy Policy")
        assertEquals("Privacy Policy", web.binding.includedTitle.tvTitle.text.toString())
        web.binding.includedTitle.ibBack.performClick()
        opened<SettingFragment>(main)
    }
}
