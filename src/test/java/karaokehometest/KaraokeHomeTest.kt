/*
 * Robolectric tests for the karaoke tab, its plates and playlists, karaoke search, and the saved
 * karaoke songs on the User tab, each run against an AppHost server. A song tapped in any of these
 * lists asks Main to start KaraokeActivity. The tests catch that intent from Main's started
 * activities and build the activity from it. They then check its title and its queue, which is the
 * list that the song was tapped in. Saved songs live in the LitePal table of KaraokeSongDB, which
 * the delete steps count directly.
 */
package karaokehometest

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity
import com.solsazo.sybezo.ui.karaoke.KaraokeFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeSaveFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeSearchFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment
import com.solsazo.sybezo.ui.user.UserFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.MusicServer
import start.AppHost
import start.AppHost.top
import start.AppHost.opened
import start.AppHost.all

@RunWith(RobolectricTestRunner::class)
class KaraokeHomeTest {
    private var server = AppHost.startServer()

    @After
    fun stop() = server.stop()


    /**
     * Switches to tab 2 and returns the KaraokeFragment's root view.
     */
    private fun karaokeTab(main: MainActivity): View {
        AppHost.tab(main, 2)
        return main.supportFragmentManager.fragments.first { it is KaraokeFragment }.requireView()
    }

    /**
     * The first TextView whose text is exactly s; it throws when none matches.
     */
    private fun text(root: View, s: String) = all(root).first { it is TextView && it.text == s }
    /**
     * Climbs from a view to the RecyclerView's direct child, which is the row holding it.
     */
    private fun row(t: View) = generateSequence(t) { it.parent as? View }.first { it.parent is RecyclerView }

    /** The Karaoke tab's first plate, its first playlist (Sing Along, 111). */
    private fun singAlong(main: MainActivity): PlaylistDetailByKaraokeFragment {
        val tab = karaokeTab(main)
        // Waits for the plates to load, and fails if they do not.
        check(AppHost.runUntil { "Karaoke picks" in AppHost.texts(tab) })
        // The outer row of the plate that is titled "Karaoke picks".
        val picks = row(text(tab, "Karaoke picks"))
        // Clicks the first item of the plate's inner list: a descendant of the row, not the row
        // itself, whose parent is a RecyclerView.
        all(picks).first { it !== picks && it.parent is RecyclerView }.performClick()
        val detail = opened<PlaylistDetailByKaraokeFragment>(main)
        // Waits for the songs, so that later row taps find them.
        check(AppHost.runUntil { "City Rain" in AppHost.texts(detail.view) })
        return detail
    }

    /** The next activity that [from] asks for and that [wanted] accepts. */
    private fun started(from: MainActivity, wanted: (Intent) -> Boolean): Intent {
        val seen = mutableListOf<Intent>()
        // Each poll drains every intent started so far into seen, because reading an intent
        // removes it, and the failure message lists them all.
        check(AppHost.runUntil { generateSequence { shadowOf(from).nextStartedActivity }.forEach { seen += it }; seen.any(wanted) }) { "not started; started: $seen" }
        return seen.first(wanted)
    }

    /** The KaraokeActivity that [from] has just asked for, started with that intent. */
    private fun sing(from: MainActivity): KaraokeActivity {
        // Builds KaraokeActivity from the intent Main asked for, so the activity gets that
        // intent's song and queue.
        val karaoke = Robolectric.buildActivity(KaraokeActivity::class.java, started(from) { it.component?.className == KaraokeActivity::class.java.name }).setup().get()
        // Gives the new activity 500 ms to load.
        AppHost.runUntil(500) { false }
        return karaoke
    }

    @Test
    fun karaokePlatesOpenAPlaylistThatSharesAndWhoseSongOpensKaraoke() {
        val main = AppHost.startApp()
        val tab = karaokeTab(main)
        // All three plates show once the tab has loaded.
        assertTrue(AppHost.runUntil { listOf("Karaoke picks", "Karaoke songs", "Duets").all { it in AppHost.texts(tab) } })
        val detail = singAlong(main)
        assertEquals(111, detail.playlistId)
        // The detail shows the title, a count of 4 and its songs.
        assertTrue(listOf("Sing Along", "4", "Morning Light", "City Rain").all { it in AppHost.texts(detail.view) })
        detail.mBinding.playButton.performClick()
        // The play button here starts a share chooser, and the test reads the text of the intent
        // inside it.
        val shared = started(main) { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text ends with the share URL for category 22 and playlist 111.
        assertTrue(shared, shared.endsWith(server.baseUrl + "/share?category=22&bizId=111"))
        row(text(detail.requireView(), "City Rain")).performClick()
        val karaoke = sing(main)
        assertEquals("City Rain", karaoke.mBinding.tvTitle.text.toString())
        // The queue is the playlist's four songs in order.
        assertEquals(listOf("Morning Light", "City Rain", "Golden Hour", "Quiet Storm"), karaoke.musicController.sources.map { it.title })
    }

    @Test
    fun aFailedKaraokeLoadRetriesAndTheSecondPlatesPlaylistOpensAndGoesBack() {
        val port = java.net.URI(server.baseUrl).port
        server.stop()
        val main = AppHost.startApp()
        val tab = karaokeTab(main)
        val retry = { all(tab).firstOrNull { it.isShown && it.parent is MultipleStatusView && it.hasOnClickListeners() } }
        // With no server the tab shows a retry target and no plates.
        assertTrue(AppHost.runUntil { retry() != null && "Karaoke picks" !in AppHost.texts(tab) })
        server = MusicServer.start(port)
        retry()!!.performClick()
        assertTrue(AppHost.runUntil { "Duets" in AppHost.texts(tab) })
        // The "Duets" plate opens playlist 112 as a plate row, not through an inner item.
        row(text(tab, "Duets")).performClick()
        val detail = opened<PlaylistDetailByKaraokeFragment>(main)
        assertEquals(112, detail.playlistId)
        assertTrue(AppHost.runUntil { listOf("Duets", "3", "Harbor Lights", "Open Road").all { it in AppHost.texts(detail.view) } })
        // The back button pops the detail off the top.
        detail.requireView().findViewById<View>(R.id.ib_back).performClick()
        assertTrue(AppHost.runUntil { top(main) !is PlaylistDetailByKaraokeFragment })
    }

    @Test
    fun karaokeSearchListsTheServersMatchesARowOpensKaraokeClearAndBack() {
        val main = AppHost.startApp()
        karaokeTab(main).findViewById<View>(R.id.ll_search).performClick()
        val search = opened<KaraokeSearchFragment>(main)
        val b = search.binding as app.binding.SearchBindingBase
        val cancel = search.requireView().findViewById<View>(R.id.iv_cancel_input)
        // Typing text shows the cancel icon.
        b.searchInput.setText("harbor")
        assertTrue(cancel.isShown)
        // The IME search action submits the keyword.
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The server returns three matches for "harbor".
        assertTrue(AppHost.runUntil { listOf("Harbor Lights", "Northern Sky", "Last Train Home").all { it in AppHost.texts(b.listView) } })
        row(text(b.listView, "Northern Sky")).performClick()
        val karaoke = sing(main)
        assertEquals("Northern Sky", karaoke.mBinding.tvTitle.text.toString())
        // The queue is the three search results in order.
        assertEquals(listOf("Harbor Lights", "Northern Sky", "Last Train Home"), karaoke.musicController.sources.map { it.title })
        // Cancel clears the input and hides itself.
        cancel.performClick()
        assertEquals("", b.searchInput.text.toString())
        assertFalse(cancel.isShown)
        b.backButton.performClick()
        assertTrue(AppHost.runUntil { top(main) !is KaraokeSearchFragment })
    }

    @Test
    fun karaokeSearchSendsNoEmptyKeywordClearsNoResultsAndShowsARefusal() {
        val main = AppHost.startApp()
        karaokeTab(main).findViewById<View>(R.id.ll_search).performClick()
        val search = opened<KaraokeSearchFragment>(main)
        val b = search.binding as app.binding.SearchBindingBase
        // Searching with an empty keyword shows no state at all, not even an empty one, after 1 s.
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.runUntil(1_000) { false }
        assertTrue(AppHost.texts(b.multipleStatusView).isEmpty())
        b.searchInput.setText("nothing like this")
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An unmatched keyword shows the empty state.
        assertTrue(AppHost.runUntil { "No results" in AppHost.texts(b.multipleStatusView) })
        b.cancelIcon.performClick()
        // Cancel clears both the input and the empty state.
        assertTrue("" == b.searchInput.text.toString() && "No results" !in AppHost.texts(b.multipleStatusView))
        server.stop()
        b.searchInput.setText("rain")
        b.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // With the server stopped, a search shows the error state's text.
        assertTrue(AppHost.runUntil { "点击重试" in AppHost.texts(b.multipleStatusView) })
    }

    /** Opens "我的K歌" from the User tab. */
    private fun saved(main: MainActivity): KaraokeSaveFragment {
        AppHost.tab(main, 4)
        // The UserFragment's root view on tab 4.
        val user = main.supportFragmentManager.fragments.first { it is UserFragment }.requireView()
        // Clicks the clickable ancestor of the entry whose text is the karaoke_save string.
        row0(text(user, main.getString(R.string.karaoke_save))).performClick()
        return opened<KaraokeSaveFragment>(main)
    }
    /**
     * Unlike row, this stops at the nearest view or ancestor that has a click listener, since the
     * User tab's entries are not rows of a list.
     */
    private fun row0(t: View) = generateSequence(t) { it.parent as? View }.first { it.hasOnClickListeners() }

    @Test
    fun savedKaraokeSongsListTheUsersSongsOpenOneToSingAndDeleteAfterConfirming() {
        val main = AppHost.startApp()
        // Logs in, so the songs saved next belong to this user.
        AppHost.login(main)
        val detail = singAlong(main)
        for (title in listOf("City Rain", "Golden Hour")) {
            row(text(detail.requireView(), title)).performClick()
            val karaoke = sing(main)
            // Taps the record control's play-next container; the later counts show that each pass
            // stores one saved song.
            karaoke.mBinding.layoutRecordControl.playNextContainer.performClick()
            karaoke.finish()
        }
        // A row saved directly for another user, with video id 7, which the list must leave out
        // and the deletes must keep.
        val someoneElse = KaraokeSongDB(0L, 7, com.google.gson.Gson().toJson(SongInfo(songId = 7, title = "Quiet Storm")), null, 1L, "2").apply { save() }
        val save = saved(main)
        assertTrue(AppHost.runUntil { listOf("City Rain", "Golden Hour").all { it in AppHost.texts(save.view) } })
        // Only this user's two songs are listed, not the other user's row.
        assertEquals(2, save.adapter.data.size)
        row(text(save.requireView(), "Golden Hour")).performClick()
        val karaoke = sing(main)
        assertEquals("Golden Hour", karaoke.mBinding.tvTitle.text.toString())
        // Opening a saved song queues this user's saved songs.
        assertEquals(listOf("City Rain", "Golden Hour"), karaoke.musicController.sources.map { it.title })
        val cityRain = row(text(save.requireView(), "City Rain"))
        cityRain.findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        AppHost.runUntil(500) { false }
        // Cancelling the confirmation deletes nothing, so all 3 rows remain.
        assertEquals(3, LitePal.count(KaraokeSongDB::class.java))
        cityRain.findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(AppHost.runUntil { "City Rain" !in AppHost.texts(save.view) })
        // Only "Golden Hour" and the other user's row remain, so video ids 5 and 7 are left.
        assertEquals(listOf(5, 7), LitePal.findAll(KaraokeSongDB::class.java).map { it.video_data_id })
        row(text(save.requireView(), "Golden Hour")).findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // Deleting the last song shows the list's empty state text.
        assertTrue(AppHost.runUntil { "还没有K歌作品" in AppHost.texts(save.view) })
        // Only the other user's row is left in the table.
        assertEquals(listOf(someoneElse.id), LitePal.findAll(KaraokeSongDB::class.java).map { it.id })
    }
}
