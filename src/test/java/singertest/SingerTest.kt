/*
 * Checks the singer features as a user meets them. These are the singer tab with its category
 * filters, subscribing from list rows, the strip of subscribed singers, singer search, the singer
 * detail page and the user tab's subscribed list. Tests also cover logged-out taps and server
 * refusals. Each test starts its own server and launches the app, often logs in, and then checks
 * both the screen and the user's "singers" set on the server, read through AppHost.get. Several
 * tests write to that live set directly to seed server state without going through the UI. The
 * h800dp qualifier gives a tall screen, so more list rows are laid out and count as shown.
 */
package singertest

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.login.LoginActivity
import com.solsazo.sybezo.ui.singer.SingerDetailFragment
import com.solsazo.sybezo.ui.singer.SingerFragment
import com.solsazo.sybezo.ui.singer.SingerSearchFragment
import com.solsazo.sybezo.ui.singer.SingerSubscribeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.AppHost.all

/** The singer jobs, each run from the start as a user runs it, read on the screen and on the server. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "h800dp")
class SingerTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    /**
     * First shown TextView whose text equals the given string exactly; first throws when none is
     * shown.
     */
    private fun view(root: View, text: String) = all(root).first { it.isShown && (it as? TextView)?.text == text }
    private fun has(root: View, text: String) = all(root).any { it.isShown && (it as? TextView)?.text == text }
    /** The shown list row (view_root) of [name], or, with [id], that row's child view. */
    private fun row(root: View, name: String, id: Int = R.id.view_root): View =
        all(root).first { it.id == R.id.view_root && it.isShown && names(it) == listOf(name) && it.findViewById<View>(id) != null }.findViewById(id)
    private fun names(root: View) = all(root).filter { it.isShown && it.id == R.id.tv_name }.map { (it as TextView).text.toString() }
    /**
     * Null when no fragment of that type is visible, which the waits below use to detect that a
     * page has closed.
     */
    private inline fun <reified T> shown(main: MainActivity) = AppHost.visibleFragments(main).filterIsInstance<T>().lastOrNull()
    private fun singerTab(main: MainActivity): SingerFragment {
        AppHost.tab(main, 1)
        // Waits for the six singers of the unfiltered list. The result is ignored here, so a slow
        // load only fails later, in the test's own checks.
        AppHost.runUntil { names(main.supportFragmentManager.fragments.filterIsInstance<SingerFragment>()[0].requireView()).size == 6 }
        return main.supportFragmentManager.fragments.filterIsInstance<SingerFragment>()[0]
    }
    /**
     * The live set of subscribed singer ids held for that user on the server.
     */
    private fun subscribed(user: Any) = AppHost.get<Set<Int>>(user, "singers")
    private fun wait(done: () -> Boolean) = assertTrue(AppHost.runUntil(done = done))

    @Test
    fun singerTabFiltersByGenderAndARowOpensTheSinger() {
        val main = AppHost.startApp()
        val singers = singerTab(main).requireView()
        view(singers, "女歌手").performClick()
        // Each category label narrows the list to its two singers.
        wait { names(singers) == listOf("Mira Sol", "Lena Park") }
        view(singers, "组合").performClick()
        wait { names(singers) == listOf("Lantern Street", "Blue Harbor") }
        row(singers, "Blue Harbor").performClick()
        wait { shown<SingerDetailFragment>(main)?.let { "Blue Harbor writes and sings quiet pop songs." in AppHost.texts(it.view) } == true }
        // The opened detail page receives the singer's id, 6 for Blue Harbor, as its "singerId"
        // argument.
        assertEquals(6, shown<SingerDetailFragment>(main)!!.requireArguments().getInt("singerId"))
    }

    @Test
    fun loggedInUserSubscribesAndUnsubscribesFromARowAndTheStripFollows() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val singer = singerTab(main)
        // The strip view is kept across the steps, so the checks below see it appear and
        // disappear.
        val strip = singer.subscribeHeadBinding.root
        row(singer.requireView(), "Theo Lind", R.id.tv_subscribe).performClick()
        // One subscribe updates three things: the server set becomes {2}, the strip shows that
        // singer, and the row's button switches to tv_subscribed.
        wait { subscribed(user) == setOf(2) && strip.isShown && names(strip) == listOf("Theo Lind") }
        assertTrue(row(singer.requireView(), "Theo Lind", R.id.tv_subscribed).isShown)
        row(strip, "Theo Lind").performClick()
        wait { shown<SingerDetailFragment>(main)?.requireArguments()?.getInt("singerId") == 2 }
        main.onBackPressedDispatcher.onBackPressed()
        wait { shown<SingerDetailFragment>(main) == null }
        row(singer.requireView(), "Theo Lind", R.id.tv_subscribed).performClick()
        // With the last subscription gone the strip hides.
        wait { subscribed(user).isEmpty() && !strip.isShown }
    }

    @Test
    fun singerSearchListsMatchesSubscribesUnsubscribesOpensAndClears() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        singerTab(main).requireView().findViewById<View>(R.id.ll_options).performClick()
        wait { shown<SingerSearchFragment>(main) != null }
        val search = shown<SingerSearchFragment>(main)!!.requireView()
        val field = search.findViewById<EditText>(R.id.et_search)
        // The spaces and the case do not matter. " ar " taken literally would match neither name,
        // yet both are listed, and "kai" below finds "Kai Moreno".
        field.setText(" ar ")
        field.onEditorAction(3)
        wait { names(search) == listOf("Lena Park", "Blue Harbor") }
        row(search, "Blue Harbor", R.id.tv_subscribe).performClick()
        // The search page's row flips in place after the server accepts the subscription.
        wait { subscribed(user) == setOf(6) && row(search, "Blue Harbor", R.id.tv_subscribed).isShown }
        row(search, "Blue Harbor", R.id.tv_subscribed).performClick()
        wait { subscribed(user).isEmpty() && row(search, "Blue Harbor", R.id.tv_subscribe).isShown }
        search.findViewById<View>(R.id.iv_cancel_input).performClick()
        // The cancel icon empties the field.
        assertEquals("", field.text.toString())
        field.setText("kai")
        field.onEditorAction(3)
        wait { names(search) == listOf("Kai Moreno") }
        row(search, "Kai Moreno").performClick()
        wait { shown<SingerDetailFragment>(main)?.requireArguments()?.getInt("singerId") == 1 }
    }

    @Test
    fun singerDetailShowsSongsAndAboutPlaysAllAndSubscribes() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val singers = singerTab(main).requireView()
        row(singers, "Lena Park").performClick()
        val shownTexts = listOf("Lena Park", "Quiet Storm", "Neon Heart", "Lena Park writes and sings quiet pop songs.")
        wait { shown<SingerDetailFragment>(main)?.let { AppHost.texts(it.view).containsAll(shownTexts) } == true }
        val detail = shown<SingerDetailFragment>(main)!!.requireView()
        view(detail, "Subscribe").performClick()
        // The singer tab's row, still held from before, follows a subscription made on the detail
        // page.
        wait { subscribed(user) == setOf(4) && has(detail, "Subscribed") && row(singers, "Lena Park", R.id.tv_subscribed).isShown }
        view(detail, "Subscribed").performClick()
        wait { subscribed(user).isEmpty() && has(detail, "Subscribe") && row(singers, "Lena Park", R.id.tv_subscribe).isShown }
        all(detail).first { it.isShown && it.id == R.id.iv_play_all }.performClick()
        // Play all starts the first song of the detail list in the play service.
        wait { MusicApp.playService?.musicController?.currentSource?.let { it.title == "Quiet Storm" } == true }
        wait { "Quiet Storm" in AppHost.texts(main.findViewById(R.id.play_detail_fragment)) }
    }

    @Test
    fun mySubscribedSingersListUnsubscribeOpenAndTheEmptyStateLeadsToTheSingerList() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        (subscribed(user) as MutableSet<Int>).addAll(listOf(3, 6))
        val userTab = main.supportFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.user.UserFragment }.requireView()
        (view(userTab, "我的关注").parent as View).performClick()
        wait { shown<SingerSubscribeFragment>(main)?.let { names(it.requireView()) } == listOf("Mira Sol", "Blue Harbor") }
        val list = shown<SingerSubscribeFragment>(main)!!.requireView()
        row(list, "Mira Sol", R.id.tv_subscribed).performClick()
        // Unsubscribing keeps the row in this list and only swaps its button.
        wait { subscribed(user) == setOf(6) && row(list, "Mira Sol", R.id.tv_subscribe).isShown }
        row(list, "Blue Harbor").performClick()
        wait { shown<SingerDetailFragment>(main)?.requireArguments()?.getInt("singerId") == 6 }
        main.onBackPressedDispatcher.onBackPressed()
        wait { shown<SingerDetailFragment>(main) == null }
        // Back on the list after the detail page, the same row can still unsubscribe.
        row(list, "Blue Harbor", R.id.tv_subscribed).performClick()
        wait { subscribed(user).isEmpty() }
        main.onBackPressedDispatcher.onBackPressed()
        wait { shown<SingerSubscribeFragment>(main) == null }
        (view(userTab, "我的关注").parent as View).performClick()
        // Reopening with no subscriptions shows the empty-state action instead of a list.
        wait { shown<SingerSubscribeFragment>(main)?.view?.findViewById<View>(R.id.tv_subscribe_artist)?.isShown == true }
        shown<SingerSubscribeFragment>(main)!!.requireView().findViewById<View>(R.id.tv_subscribe_artist).performClick()
        // The empty-state action opens another SingerFragment, told apart from the tab's own by
        // its non-null arguments and its shown iv_action.
        wait { AppHost.visibleFragments(main).filterIsInstance<SingerFragment>().any { it.arguments != null && it.requireView().findViewById<View>(R.id.iv_action).isShown && "Kai Moreno" in names(it.requireView()) } }
    }

    @Test
    fun loggedOutSubscribeTapsAskForLoginAndSendNothing() {
        val main = AppHost.startApp()
        val singer = singerTab(main)
        row(singer.requireView(), "Kai Moreno", R.id.tv_subscribe).performClick()
        // nextStartedActivity removes the intent it returns, so the second check below sees only a
        // start that happened after this one.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        row(singer.requireView(), "Kai Moreno").performClick()
        wait { shown<SingerDetailFragment>(main)?.let { has(it.requireView(), "Subscribe") } == true }
        view(shown<SingerDetailFragment>(main)!!.requireView(), "Subscribe").performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // Every session's subscription set is still empty, so neither tap reached the server for
        // any user.
        assertTrue(AppHost.get<Map<String, Any>>(AppHost.get(server, "store"), "byToken").values.all { subscribed(it).isEmpty() })
    }

    @Test
    fun aRefusalAsAlreadyDoneStillMarksTheRowAndOtherRefusalsOnlyToast() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val singer = singerTab(main)
        (subscribed(user) as MutableSet<Int>).add(1)
        row(singer.requireView(), "Kai Moreno", R.id.tv_subscribe).performClick()
        wait { row(singer.requireView(), "Kai Moreno", R.id.tv_subscribed).isShown }
        // The set is unchanged, so the row's flip came from handling that refusal, not from a new
        // subscription.
        assertEquals(setOf(1), subscribed(user))
        // Dropping every session makes the server refuse the next request for another reason.
        AppHost.get<MutableMap<String, Any>>(AppHost.get(server, "store"), "byToken").clear()
        row(singer.requireView(), "Theo Lind", R.id.tv_subscribe).performClick()
        wait { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == main.getString(R.string.net_error) }
        // That refusal only toasts, and the row keeps its subscribe button.
        assertTrue(row(singer.requireView(), "Theo Lind", R.id.tv_subscribe).isShown)
    }
}
