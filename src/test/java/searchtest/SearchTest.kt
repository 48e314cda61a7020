/*
 * Drives the search tab end to end. Each test starts its own local server, launches the app, opens
 * tab 3 and takes its SearchByYtbFragment, then acts only through views: typing, the editor
 * action, clicks and scrolling. Checks poll AppHost.runUntil until the shown texts, the fragment's
 * adapter data or the LitePal search-history rows match. The helpers count only shown views, so
 * hidden rows never satisfy a check.
 */
package searchtest

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.SearchHistoryDB
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.search.SearchByYtbFragment
import com.solsazo.sybezo.ui.setting.WebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppHost
import start.AppHost.all

/** The YouTube search jobs on the Search tab, run against the replacement server and its /ytb/search. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh server, and
     * stop tears it down afterwards.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Texts of shown views with that id, in the order all returns them. A matching view that is
     * not a TextView makes the cast throw.
     */
    private fun texts(root: View, id: Int) = all(root).filter { it.isShown && it.id == id }.map { (it as TextView).text.toString() }
    /**
     * Clicks the parent of the matched label, that is the row, and not the label itself. first
     * throws if no shown label has exactly that text.
     */
    private fun tapRow(root: View, id: Int, text: String) = (all(root).first { it.isShown && it.id == id && (it as TextView).text == text }.parent as View).performClick()
    /**
     * Fails the test at once on timeout, so later steps never run against stale screen state.
     */
    private fun wait(done: () -> Boolean) = assertTrue(AppHost.runUntil(done = done))
    /**
     * Keywords stored for one user uid, sorted so assertions ignore storage order. Searches made
     * while logged out are read here with uid "".
     */
    private fun history(uid: String) = LitePal.where("user_uid = ?", uid).find(SearchHistoryDB::class.java).map { it.search_keyword }.sorted()

    private fun searchTab(main: MainActivity): SearchByYtbFragment {
        AppHost.tab(main, 3)
        // Indexing with [0] throws if the tab's fragment has not been added yet.
        return main.supportFragmentManager.fragments.filterIsInstance<SearchByYtbFragment>()[0]
    }
    private fun search(f: SearchByYtbFragment, text: String) {
        // 3 is the value of EditorInfo.IME_ACTION_SEARCH, so this submits the field as the
        // keyboard's search key would.
        f.requireView().findViewById<EditText>(R.id.et_search).apply { setText(text); onEditorAction(3) }
    }
    /**
     * Reads the adapter's data rather than the views, so items that are loaded but not yet bound
     * still count.
     */
    private fun results(f: SearchByYtbFragment) = f.resultAdapter.data.map { it.name }

    @Test
    fun hotWordsFromTheServerAndATapSearchesThatWord() {
        val f = searchTab(AppHost.startApp())
        wait { texts(f.requireView(), R.id.tv_hot_words) == listOf("morning light", "rain", "karaoke", "harbor", "summer") }
        tapRow(f.requireView(), R.id.tv_hot_words, "harbor")
        wait { texts(f.requireView(), R.id.tv_title) == listOf("Harbor Lights", "Northern Sky", "Last Train Home") }
        // Tapping a hot word also fills the search field and stores that word as a logged-out
        // history row.
        assertEquals("harbor", f.requireView().findViewById<EditText>(R.id.et_search).text.toString())
        assertEquals(listOf("harbor"), history(""))
    }

    @Test
    fun typedSearchLoadsTheNextPageWhenTheListScrollsToItsEnd() {
        val f = searchTab(AppHost.startApp())
        search(f, "e")
        // The first page brings 10 results and leaves a nextPage marker, which shows that more
        // results exist.
        wait { results(f).size == 10 && f.nextPage != null }
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv_result)
        // Scrolling to the last item triggers the next-page load. 10 + 2 = 12 results, and
        // nextPage becomes null because nothing is left to load.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        wait { results(f).size == 12 }
        assertEquals(listOf("Northern Sky", "Last Train Home"), results(f).takeLast(2))
        // distinct guards against the same page being appended twice.
        assertTrue(results(f).distinct().size == 12 && f.nextPage == null)
    }

    @Test
    fun historyIsKeptPerUserReSearchedByATapAndDeletedOneByOneOrAll() {
        val main = AppHost.startApp()
        val f = searchTab(main)
        search(f, "rain")
        wait { "City Rain" in results(f) }
        // Logs in after the first search. The uid comes from the returned user's "info" object on
        // the server.
        val uid = AppHost.get<com.google.gson.JsonObject>(AppHost.login(main), "info").get("uid").asString
        // Selects tab 3 again because the login step may leave the app on another screen.
        searchTab(main)
        search(f, "summer")
        search(f, "moon")
        wait { "Paper Moon" in results(f) }
        // Both searches are stored, even though "moon" was submitted before "summer" finished
        // loading.
        assertEquals(listOf("moon", "summer"), history(uid))
        f.requireView().findViewById<View>(R.id.iv_cancel_input).performClick()
        // Clearing the input brings back the history list, newest first.
        wait { texts(f.requireView(), R.id.tv_search_history) == listOf("moon", "summer") }
        tapRow(f.requireView(), R.id.tv_search_history, "summer")
        // Tapping a history row searches that word again, and the history panel hides while
        // results are shown.
        wait { results(f) == listOf("Summer Letters") && texts(f.requireView(), R.id.tv_search_history).isEmpty() }
        f.requireView().findViewById<View>(R.id.iv_cancel_input).performClick()
        // Searching "summer" again moved it to the front.
        wait { texts(f.requireView(), R.id.tv_search_history) == listOf("summer", "moon") }
        f.requireView().findViewById<View>(R.id.tv_delete_history).performClick()
        // Delete mode shows one delete icon per history row, 2 here.
        wait { all(f.requireView()).count { it.isShown && it.id == R.id.iv_delete } == 2 }
        // In delete mode, tapping a row removes it instead of searching.
        tapRow(f.requireView(), R.id.tv_search_history, "summer")
        wait { history(uid) == listOf("moon") && texts(f.requireView(), R.id.tv_search_history) == listOf("moon") }
        f.requireView().findViewById<View>(R.id.tv_delete_all).performClick()
        wait { history(uid).isEmpty() && !f.requireView().findViewById<View>(R.id.ll_search_history).isShown }
        // The logged-out "rain" row is untouched, so each delete reaches only the current user's
        // rows.
        assertEquals(listOf("rain"), history(""))
    }

    @Test
    fun aResultOpensItsYouTubePageInTheWebView() {
        val main = AppHost.startApp()
        val f = searchTab(main)
        search(f, "quiet")
        wait { texts(f.requireView(), R.id.tv_title) == listOf("Quiet Storm") }
        tapRow(f.requireView(), R.id.tv_title, "Quiet Storm")
        // Tapping a result opens a WebFragment, which loads the video page built from that
        // result's id.
        wait { AppHost.visibleFragments(main).any { it is WebFragment } }
        val web = all(AppHost.visibleFragments(main).first { it is WebFragment }.requireView()).first { it is WebView } as WebView
        assertEquals("https://www.youtube.com/watch?v=jR3j1twdTKW", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun anEmptyQueryOnlyToastsAndAFailedSearchShowsErrorWhoseRetrySearchesAgain() {
        val f = searchTab(AppHost.startApp())
        search(f, "")
        assertEquals(f.getString(R.string.search_words_not_empty), ShadowToast.getTextOfLatestToast())
        // An empty query only toasts and stores no history row.
        assertEquals(emptyList<String>(), history(""))
        // Points the server property at a loopback port where nothing listens, so the next search
        // fails and the error view appears.
        System.setProperty("hotenka.server", "http://127.0.0.1:1")
        search(f, "rain")
        wait { all(f.requireView()).any { it.isShown && it.id == R.id.no_network_retry_view } }
        System.setProperty("hotenka.server", server.baseUrl)
        // Climbs from the retry view to the first ancestor with a click listener, since the
        // listener may sit on a wrapper; first throws if there is none.
        generateSequence(f.requireView().findViewById<View>(R.id.no_network_retry_view)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        wait { results(f) == listOf("City Rain", "Last Train Home") && f.requireView().findViewById<View>(R.id.rv_result).isShown }
    }
}
