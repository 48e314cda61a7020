/*
 * Robolectric tests for the home tab and the screens it opens, each run against an AppHost server.
 * The tests find views by walking the view tree with AppHost's helpers and click a visible text's
 * clickable ancestor. Then they check the fragment that opens on top, its arguments, and what it
 * shows from the server's data. They cover the feed's failure and retry, the banner and the
 * plates, banner types, error and empty states, and a plate's second page. Some tests stop the
 * server and start it again on the same port, so the field is reassigned.
 */
package hometest

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionRouter
import com.classic.common.MultipleStatusView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.net.NetResource
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.home.Plate5SongListFragment
import com.solsazo.sybezo.ui.home.PlatePlaylistFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import com.solsazo.sybezo.ui.setting.WebFragment
import com.youth.banner.Banner
import navigation.NavigationUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.MusicServer
import start.AppHost
import start.AppHost.top
import start.AppHost.opened
import start.AppHost.all

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private var server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    /**
     * The HomeFragment's root view, which must already be attached.
     */
    private fun home(main: MainActivity) = (main.supportFragmentManager.fragments.first { it is HomeFragment }).requireView()
    /**
     * The retry target is the first shown view placed directly in a MultipleStatusView that has a
     * click listener.
     */
    private fun retry(root: View) = all(root).firstOrNull { it.isShown && it.parent is MultipleStatusView && it.hasOnClickListeners() }

    /** Scrolls the home feed until a view showing [text] is on screen and taps it. */
    private fun tapInFeed(main: MainActivity, text: String) {
        val list = all(home(main)).first { it is RecyclerView } as RecyclerView
        // Waits until the feed holds more than four items, which means it has loaded.
        AppHost.runUntil { list.adapter!!.itemCount > 4 }
        for (i in 0 until list.adapter!!.itemCount) {
            // Only the rows near a scrolled-to position are bound, so each position is scrolled
            // into view and given 400 ms before its texts are searched.
            list.scrollToPosition(i)
            AppHost.runUntil(400) { false }
            // Climbs from the matching text to its nearest clickable ancestor, clicks it, and
            // returns on the first match.
            all(list).firstOrNull { it is TextView && it.isShown && it.text == text }?.let { t -> generateSequence(t) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick(); return }
        }
        // Reached only when no position showed the text.
        error("$text is not in the feed")
    }

    /**
     * Climbs from the text to the RecyclerView's direct child, which is the row, and clicks that
     * row.
     */
    private fun tapRow(list: View, text: String) = all(list).first { it is TextView && it.text == text }.let { t -> generateSequence(t) { it.parent as? View }.first { it.parent is RecyclerView } }.performClick()

    @Test
    fun homeFeedRetriesAfterAFailedLoadThenShowsBannerAndPlatesAndTheBannerOpensItsPlaylist() {
        // Keeps the port, so the restarted server answers at the base URL the app already uses.
        val port = java.net.URI(server.baseUrl).port
        server.stop()
        val main = AppHost.startApp()
        val home = home(main)
        // With no server the feed shows no plates but shows a retry target.
        assertTrue(AppHost.runUntil { "Recommended" !in AppHost.texts(home) && retry(home) != null })
        server = MusicServer.start(port)
        retry(home)!!.performClick()
        assertTrue(AppHost.runUntil { listOf("Recommended", "Moods").all { it in AppHost.texts(home) } })
        val list = all(home).first { it is RecyclerView } as RecyclerView
        // Scrolls from the last position to the first and collects the texts bound at each
        // position, since unbound rows have no views.
        val seen = (list.adapter!!.itemCount - 1 downTo 0).flatMap { list.scrollToPosition(it); AppHost.runUntil(400) { false }; AppHost.texts(list) }
        assertTrue(seen.toString(), listOf("Charts", "Top Chart", "Tonight", "Paper Moon").all { it in seen })
        val banner = all(home).first { it is Banner<*, *> }
        // Banner items are matched by content description, which the banner sets from the playlist
        // title.
        assertTrue(banner.isShown && AppHost.runUntil { all(banner).any { it.contentDescription == "Fresh Picks" } })
        all(banner).first { it.contentDescription == "Fresh Picks" }.performClick()
        // The "Fresh Picks" banner opens playlist 101.
        assertEquals(101, opened<PlaylistDetailFragment>(main, "Fresh Picks").requireArguments().getInt("playlistId"))
    }

    @Test
    fun plateMoreOpensThePlatesPlaylistsAndAPlaylistOpensItsDetail() {
        val main = AppHost.startApp()
        // Tapping the "Moods" plate header opens that plate's playlists.
        tapInFeed(main, "Moods")
        val plate = opened<PlatePlaylistFragment>(main, "Rainy Days")
        assertEquals(2, plate.requireArguments().getInt("plateId"))
        // The title comes first, then the plate's three playlists in server order.
        assertEquals(listOf("Moods", "Rainy Days", "Road Trip", "Evening Calm"), AppHost.texts(plate.view))
        tapRow(plate.requireView(), "Road Trip")
        // "Road Trip" opens playlist 103.
        assertEquals(103, opened<PlaylistDetailFragment>(main, "Road Trip").requireArguments().getInt("playlistId"))
    }

    @Test
    fun aChartsPlaylistOpensTheTopChartDetailWithItsSongs() {
        val main = AppHost.startApp()
        tapInFeed(main, "Top Chart")
        val detail = opened<PlaylistDetailByTopFragment>(main, "Top Chart")
        assertEquals(104, detail.playlistId)
        // The detail shows its heading, a count of 8 and one of its songs.
        assertTrue(AppHost.runUntil { listOf("The most played", "8", "Neon Heart").all { it in AppHost.texts(detail.view) } })
    }

    @Test
    fun plate5SongListShowsThePlaylistsSongsAndARowPlaysFromThatSong() {
        val main = AppHost.startApp()
        tapInFeed(main, "Tonight")
        val songs = opened<Plate5SongListFragment>(main, "Harbor Lights")
        // The plate passes the playlist id and the plate title as arguments.
        assertEquals(105, songs.requireArguments().getInt("playlistId"))
        assertEquals("Tonight", songs.requireArguments().getString("title"))
        tapRow(songs.requireView(), "Harbor Lights")
        val player = MusicApp.playService!!.musicController!!
        assertTrue(AppHost.runUntil { (player.currentSource as? SongInfo)?.title == "Harbor Lights" })
        // The player's queue is the list's whole song data, with the tapped song current.
        assertEquals(songs.songAdapter.data, player.sources)
        // The engine is playing the current song's dataPlayUrl.
        assertTrue(AppHost.runUntil { player.player.currentUrl == (player.currentSource as SongInfo).dataPlayUrl })
    }

    @Test
    fun bannerTypeTwoOpensItsPageAndOtherTypesDoNothing() {
        val main = AppHost.startApp()
        // Reads HomeFragment's "bannerProvider" field through AppHost.get.
        val provider = AppHost.get<home.BannerProvider>(main.supportFragmentManager.fragments.first { it is HomeFragment }, "bannerProvider")
        // Waits until both of the server's banners have loaded.
        AppHost.runUntil { provider.data?.size == 2 }
        val web = provider.data!!.first { it.bannerType == 2 }
        // A copy retyped as 3 is clicked, and after 2 s neither a playlist nor a web page is on
        // top.
        ActionRouter(provider, 0).OnBannerClick(web.copy(bannerType = 3), 0)
        AppHost.runUntil(2_000) { false }
        assertTrue(top(main)?.javaClass?.simpleName, top(main) !is PlaylistDetailFragment && top(main) !is WebFragment)
        ActionRouter(provider, 0).OnBannerClick(web, 1)
        assertTrue(AppHost.runUntil { top(main) is WebFragment })
        val page = all(top(main)!!.requireView()).first { it is WebView } as WebView
        // The type 2 banner loads the server's share page with category "app" and bizId 0.
        assertEquals(server.baseUrl + "/share?category=app&bizId=0", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aRefusedSongListShowsTheErrorStateAndAnUnknownPlateTheEmptyState() {
        val main = AppHost.startApp()
        // Playlist 999 is one that the server refuses.
        NavigationUtil.navigate(main, R.id.plate5SongListFragment, Bundle().apply { putInt("playlistId", 999); putString("title", "Gone") })
        val songs = opened<Plate5SongListFragment>(main, "Gone")
        // The refusal shows the error state's text and a retry target, and leaves the list empty.
        assertTrue(AppHost.runUntil { "点击重试" in AppHost.texts(songs.view) } && retry(songs.requireView()) != null && songs.songAdapter.data.isEmpty())
        NavigationUtil.navigate(main, R.id.action_to_platePlaylistFragment, Bundle().apply { putInt("plateId", 77); putString("title", "Nothing") })
        val plate = opened<PlatePlaylistFragment>(main, "Nothing")
        // Plate 77 has no playlists, so the empty state shows instead of the error state.
        assertTrue(AppHost.runUntil { "No songs" in AppHost.texts(plate.view) } && plate.playlistAdapter.data.isEmpty())
        var reached = ""
        // A 404 that still carries a body goes to the error callback with its code, not to
        // success.
        NetResource.handleResult(NetResource(404, JsonObject(), "no such playlist"), { reached = "success" }, { code, _ -> reached = "error $code" })
        assertEquals("a refusal that carries a body", "error 404", reached)
    }

    @Test
    fun aPlateOfMoreThanOnePageLoadsTheNextPageAtTheEndOfTheGrid() {
        // The server is stopped so that it can be restarted with a larger seed.
        server.stop()
        val seed = JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject
        // Adds playlists 1001 to 1050 to the seed and collects their 50 ids.
        val ids = JsonArray().also { ids -> (1001..1050).forEach { id -> ids.add(id); seed["playlists"].asJsonArray.add(JsonObject().apply { addProperty("playlistId", id); addProperty("title", "List $id") }) } }
        // Gives plate 2 those 50 ids as its playlists.
        seed["plates"].asJsonArray.first { it.asJsonObject["plateId"].asInt == 2 }.asJsonObject.add("_playlists", ids)
        // The seed file path reaches the server through the "hotenka.seed" property.
        System.setProperty("hotenka.seed", java.io.File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }.path)
        // The property is cleared once this server has started, so later servers use the default
        // seed.
        server = AppHost.startServer().also { System.clearProperty("hotenka.seed") }
        val main = AppHost.startApp()
        tapInFeed(main, "Moods")
        val plate = opened<PlatePlaylistFragment>(main, "List 1001")
        // The first page holds 48 playlists, so a second page remains.
        assertEquals(48, plate.playlistAdapter.data.size)
        (all(plate.requireView()).first { it is RecyclerView } as RecyclerView).scrollToPosition(48)
        // Scrolling to the end loads the remaining 2, for 48 + 2 = 50 in all.
        assertTrue(AppHost.runUntil { plate.playlistAdapter.data.size == 50 })
        assertEquals("List 1050", plate.playlistAdapter.data.last().title)
    }
}
