/*
 * Drives the app's playlist screens end to end under Robolectric against the server that
 * AppHost.startServer starts. Each test starts the app and usually logs in. It then seeds the
 * user's data, either by writing into the server-side objects that AppHost.get reaches by field
 * name or by HTTP calls that carry the user's token. Next it brings MainActivity back to the front
 * so the screens fetch again. After that it clicks real views, waits with runUntil until the UI
 * and the server agree, and asserts both sides: adapter titles, collected ids, stored entries, the
 * player queue and the shared links. The private helpers find rows, open and confirm dialogs and
 * read the last share, and each relies on what the previous step left showing.
 */
package playlisttest

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment
import com.solsazo.sybezo.ui.playlist.BasePlaylistDetailFragment
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment
import com.solsazo.sybezo.ui.playlist.PlaylistCreateDialogFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserCreateFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByUserLikeFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailEditFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailIntroEditFragment
import com.solsazo.sybezo.ui.playlist.PlaylistFragment
import com.solsazo.sybezo.ui.playlist.PlaylistMenuDialogFragment
import com.solsazo.sybezo.ui.user.UserFragment
import com.solsazo.sybezo.ui.user.UserRecentlyPlayFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import repository.NetRepository
import settings.AppSettings
import start.AppHost
import start.AppHost.top
import start.AppHost.opened
import start.AppHost.all
import start.AppHost.get
import start.AppHost.runUntil
import start.AppHost.texts

/** A phone of today's height, so that a list shows under its header. */
@Config(qualifiers = "h800dp")
@RunWith(RobolectricTestRunner::class)
class PlaylistJobsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, with its own
     * users, lists and stored files.
     */
    private val server = AppHost.startServer()

    /**
     * Runs after each test, pass or fail, so no server outlives the test that started it.
     */
    @After
    fun stop() = server.stop()

    /**
     * The PlaylistFragment sits inside UserFragment's child manager, and first throws
     * NoSuchElementException if either is not attached yet.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.fragments.first { it is UserFragment }.childFragmentManager.fragments.first { it is PlaylistFragment } as PlaylistFragment
    /**
     * A row is a shown view with id view_root whose texts include text; isShown skips rows with
     * the same id that are hidden, and the first match wins when two shown rows share the text.
     */
    private fun row(root: View, text: String) = all(root).first { it.id == R.id.view_root && it.isShown && text in texts(it) }

    /** The activity comes back to the front, as MainActivity does when LoginActivity finishes. */
    private fun backTo(a: Activity) {
        // Pausing first and then resuming through reflection runs the lifecycle callbacks in
        // order, so screens that load on resume fetch what the test just changed on the server.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, a, "performPause")
        // The two ClassParameters match performResume's boolean and String parameters, so the
        // reflective lookup finds that method.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, a, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "resume"))
    }

    /** Sets up [user]'s data as another device of theirs would: a call to the server with their token. */
    private fun call(user: Any, method: String, path: String, form: String) {
        // A POST keeps the URL bare and sends form in the body, while any other method puts form
        // in the query string. For example, POST with path /user/playlist/save requests baseUrl +
        // /tyjq/user/playlist/save.
        val c = java.net.URL(server.baseUrl + "/tyjq" + path + if (method == "POST") "" else "?$form").openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        // The token comes from the user's info JsonObject, and asString throws if the field is
        // absent.
        c.setRequestProperty("authorization", get<com.google.gson.JsonObject>(user, "info")["token"].asString)
        // Only POST writes a body, which is url-encoded as given, so values in form must already
        // be safe for that encoding.
        if (method == "POST") { c.doOutput = true; c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded"); c.outputStream.use { it.write(form.toByteArray()) } }
        // Reading inputStream sends the request and throws on an HTTP error code. check then fails
        // with IllegalStateException unless the body contains status 200, so a refused setup call
        // stops the test at once.
        check("\"status\":200" in c.inputStream.reader().readText())
    }
    /**
     * Takes the latest Dialog, so call it right after the click that opens the confirmation.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog()).findViewById<View>(R.id.tv_ok).performClick()
    private fun menuOfRow(f: BasePlaylistDetailFragment<*>, title: String): PlayItemMenuDialogFragment {
        // Matches the first row whose texts contain title, shown or not, and taps its menu icon;
        // the menu opens as a child of the detail fragment, where shownIn waits for it.
        all(f.recyclerView!!).first { it.id == R.id.view_root && title in texts(it) }.findViewById<View>(R.id.iv_menu).performClick()
        return shownIn(f)
    }
    private inline fun <reified T : Fragment> shownIn(f: Fragment): T {
        // A dialog fragment is added to the manager before its view exists, so the wait needs
        // both. If the wait ends without one, check fails with a message naming T.
        check(runUntil { f.childFragmentManager.fragments.any { it is T && it.view != null } }) { "no ${T::class.simpleName}" }
        // Returns the first T, which may be an older one that is still attached if several exist.
        return f.childFragmentManager.fragments.first { it is T } as T
    }
    /**
     * The name goes in exactly as typed, so trimming and the empty check belong to the dialog: " "
     * is refused with a toast, and "  Night Drive " is saved as Night Drive.
     */
    private fun create(f: Fragment, name: String) = shownIn<PlaylistCreateDialogFragment>(f).requireView().run {
        findViewById<EditText>(R.id.et_playlist_name).setText(name)
        findViewById<View>(R.id.tv_done).performClick()
    }
    private fun openOwn(main: MainActivity, user: Any, title: String): PlaylistDetailByUserCreateFragment {
        // The list is saved on the server first, and backTo makes the app reload so its title
        // appears in the mine list before its row is clicked.
        call(user, "POST", "/user/playlist/save", "title=$title")
        backTo(main)
        val mine = mine(main).requireView()
        check(runUntil { title in texts(mine) })
        row(mine, title).performClick()
        // The return type fixes which fragment type opened looks for.
        return opened(main, title)
    }
    private fun openTopChart(main: MainActivity): PlaylistDetailByTopFragment {
        // Tab 0 holds HomeFragment, whose feed may lay the Top Chart entry out below the visible
        // area.
        AppHost.tab(main, 0)
        val home = main.supportFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.home.HomeFragment }.requireView()
        val feed = all(home).first { it is androidx.recyclerview.widget.RecyclerView && it.isShown }
        // Each poll that finds no shown, clickable Top Chart view scrolls the feed 300 pixels, so
        // the entry comes into view wherever it sits, as long as the wait lasts.
        check(runUntil { all(home).any { it.isShown && it.hasOnClickListeners() && "Top Chart" in texts(it) }.also { if (!it) feed.scrollBy(0, 300) } })
        // The view is looked up again because the wait only reports whether it was found.
        all(home).first { it.isShown && it.hasOnClickListeners() && "Top Chart" in texts(it) }.performClick()
        return opened(main, "Top Chart")
    }
    /**
     * Titles are kept in adapter order, since the asserts compare whole ordered lists.
     */
    private fun titles(f: BasePlaylistDetailFragment<*>) = f.adapter.data.map { it.title }

    /** The chooser's text that the last share handed to the system. */
    private fun shared(a: Activity): String {
        // nextStartedActivity takes the oldest start not yet consumed from the shadow's queue, so
        // any earlier start must have been read before a share.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The text lives in the chooser's wrapped EXTRA_INTENT, and each !! fails with
        // NullPointerException if the inner intent or text is missing.
        return (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun myPlaylistsShowCountsListsAndRecentCoverAndANewPlaylistRefreshesThem() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        // Writing into the server-side objects gives the user one collected list, 101, and one log
        // entry, 3, without any app call.
        get<MutableSet<Int>>(user, "collected").add(101)
        get<MutableList<Int>>(user, "log").add(3)
        // The resume makes the mine screen fetch again so both show.
        backTo(main)
        val mine = mine(main)
        val v = mine.requireView()
        // Collected list 101 appears as Fresh Picks, and the failure message prints every text
        // found.
        assertTrue(texts(v).toString(), runUntil { "Fresh Picks" in texts(v) })
        val cover = mine.binding.secondItem.coverImage
        // Passes once the second item's cover is no longer the icon_cover_like resource.
        assertTrue(runUntil { shadowOf(cover.drawable).createdFromResId != R.drawable.icon_cover_like })
        // With no own lists, the adapter shows its empty layout, and tapping that layout's
        // view_root opens the create dialog.
        mine.userPlaylistAdapter.emptyLayout!!.findViewById<View>(R.id.view_root).performClick()
        val dialog = shownIn<PlaylistCreateDialogFragment>(mine)
        // A single space is refused with the not-empty toast and nothing reaches the server, which
        // the zero count of lists confirms.
        create(mine, " ")
        assertEquals(main.getString(R.string.playlist_name_not_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(0, get<Map<Int, Any>>(user, "lists").size)
        // The spaces around the name are trimmed before saving, so the stored title is exactly
        // Night Drive.
        create(mine, "  Night Drive ")
        assertTrue(texts(v).toString(), runUntil { "Night Drive" in texts(v) })
        val made = get<Map<Int, Any>>(user, "lists").values.single()
        assertEquals("Night Drive", get<com.google.gson.JsonObject>(made, "info")["title"].asString)
        // After a successful create the dialog is either being removed or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        val t = texts(v)
        // Exactly two full-width bracketed counts, each one: one own list and one collected list.
        assertEquals(t.toString(), listOf("（1）", "（1）"), t.filter { it.startsWith("（") })
        // The new list shows 0 songs, and another item shows one.
        assertTrue(t.toString(), t.containsAll(listOf("0首", "1首")))
    }

    @Test
    fun officialPlaylistDetailShowsInfoAndSongsCollectsUncollectsAndShares() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        get<MutableSet<Int>>(user, "collected").add(101)
        backTo(main)
        val mine = mine(main).requireView()
        assertTrue(runUntil { "Fresh Picks" in texts(mine) })
        row(mine, "Fresh Picks").performClick()
        val detail = opened<PlaylistDetailFragment>(main, "Fresh Picks")
        val v = detail.requireView()
        // The first title can bind before the rest, so the wait also needs all six rows.
        assertTrue(texts(v).toString(), runUntil { "Morning Light" in texts(v) && detail.adapter.data.size == 6 })
        val collected = get<MutableSet<Int>>(user, "collected")
        // Play all makes the player's queue the list in shown order.
        v.findViewById<View>(R.id.ll_play_all).performClick()
        val player = MusicApp.playService!!.musicController!!
        assertTrue(runUntil { player.sources.map { (it as SongInfo).title } == listOf("Morning Light", "City Rain", "Golden Hour", "Quiet Storm", "Harbor Lights", "Northern Sky") })
        // Playback starts at the first source's play url.
        assertEquals(player.sources[0].dataPlayUrl, player.player.currentUrl)
        // Reads the resource id of the single ImageView inside the favorite button on each call,
        // or null when there is none or more than one.
        val icon = { all(v.findViewById(R.id.ll_favorite)).filterIsInstance<ImageView>().singleOrNull()?.drawable?.let { shadowOf(it).createdFromResId } }
        // List 101 starts collected, so this first tap uncollects it: it leaves the server's set
        // and the bound favorite drops to 0.
        v.findViewById<View>(R.id.ll_favorite).performClick()
        assertTrue(runUntil { 101 !in collected && detail.binding.mPlaylistInfo.favorite == 0 })
        assertEquals(R.drawable.icon_play_favorite, icon())
        // The second tap collects it again and restores the filled icon.
        v.findViewById<View>(R.id.ll_favorite).performClick()
        assertTrue(runUntil { 101 in collected && detail.binding.mPlaylistInfo.favorite == 1 })
        assertEquals(R.drawable.icon_play_favorited, icon())
        detail.binding.ibShare.performClick()
        // A condition that never holds keeps runUntil polling for its whole 3_000 span, which
        // leaves time for the share link to be built and the chooser started.
        runUntil(3_000) { false }
        // An official playlist shares with category 21 and its id 101; the host before the path is
        // not checked.
        assertTrue(shared(main).endsWith("/share?category=21&bizId=101"))
        // Back pops the detail to the home screen's EmptyFragment, and the activity stays open.
        v.findViewById<View>(R.id.ib_back).performClick()
        assertTrue(runUntil { top(main) is com.solsazo.sybezo.ui.home.EmptyFragment })
        assertTrue(!main.isFinishing)
    }

    @Test
    fun topChartDetailShowsInfoAndSongsCollectsUncollectsAndShares() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val detail = openTopChart(main)
        val v = detail.requireView()
        // The wait needs eight rows, Neon Heart among them.
        assertTrue(texts(v).toString(), runUntil { "Neon Heart" in texts(v) && detail.adapter.data.size == 8 })
        val collected = get<MutableSet<Int>>(user, "collected")
        // Id 104 starts uncollected, so the first tap adds it and the second removes it, with the
        // bound detail's favorite following each time.
        v.findViewById<View>(R.id.ll_favorite).performClick()
        assertTrue(runUntil { 104 in collected && detail.binding.playlistDetail!!.favorite == 1 })
        v.findViewById<View>(R.id.ll_favorite).performClick()
        assertTrue(runUntil { 104 !in collected && detail.binding.playlistDetail!!.favorite == 0 })
        v.findViewById<View>(R.id.iv_share).performClick()
        runUntil(3_000) { false }
        // The top chart shares with category 22 and its id 104.
        assertTrue(shared(main).endsWith("/share?category=22&bizId=104"))
    }

    /** The view model's calls reach the replacement server: refused without login with the envelope's code; after it, a playlist saved by one call is listed by the next. */
    @Test
    fun viewModelCallsAreRefusedWithoutLoginAndListThePlaylistTheySaveAfterIt() {
        // The view model is built over a NetRepository directly, with no screen involved.
        val vm = NetViewModel(NetRepository())
        var refused: Int? = null
        // No one is logged in yet, so the error callback receives the code from the response
        // envelope.
        vm.getUserPlaylists().onError { code, _ -> refused = code }
        assertTrue(runUntil { refused != null })
        assertEquals(401, refused)
        val account = EntryPointAccessors.fromApplication(MusicApp.appContext, AppSettings::class.java).account()
        // The returned user info is stored in the account taken from the app's entry point, and
        // isLoggedIn then reports it.
        vm.login(0, "alice-google-token").onSuccess { account.setUserInfo(it) }
        assertTrue(runUntil { account.isLoggedIn })
        var saved = false
        // The save is awaited before listing so that the list call sees it.
        vm.saveUserPlaylist("Morning Set", null, "songs for mornings", null).onSuccess { saved = true }
        assertTrue(runUntil { saved })
        var titles: List<String>? = null
        vm.getUserPlaylists().onSuccess { info -> titles = info.userPlaylist.map { it.title } }
        assertTrue(runUntil { titles != null })
        // The listing holds exactly one playlist, the one just saved.
        assertEquals(listOf("Morning Set"), titles)
    }

    @Test
    fun ownPlaylistShowsItsSongsRemovesOneAfterConfirmingAddsOneAndIsDeletedFromItsMenu() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        // Created over HTTP, so the id is the one the server put in the user's lists map.
        call(user, "POST", "/user/playlist/save", "title=Mine")
        val lists = get<Map<Int, Any>>(user, "lists")
        val id = lists.keys.single()
        // Songs 1 and 2 are added in that order, and the detail lists the newest first: Open Road
        // (2), then Morning Light (1).
        for (song in 1..2) call(user, "POST", "/user/playlist/song/add", "songId=$song&songType=1&userPlaylistId=$id")
        // Each entry is an IntArray that holds the song id at index 1, the index every later check
        // reads.
        val songs = get<MutableList<IntArray>>(lists[id]!!, "entries")
        backTo(main)
        val mine = mine(main).requireView()
        assertTrue(runUntil { "Mine" in texts(mine) })
        row(mine, "Mine").performClick()
        val detail = opened<PlaylistDetailByUserCreateFragment>(main, "Mine")
        assertTrue(runUntil { titles(detail) == listOf("Open Road", "Morning Light") })
        // The menu's secondary item removes the song, but only after the confirm dialog's ok.
        menuOfRow(detail, "Open Road").binding.secondaryItem.performClick()
        confirm()
        // Song 2 is gone from the server, leaving [1], and from the adapter.
        assertTrue(runUntil { songs.map { it[1] } == listOf(1) && titles(detail) == listOf("Morning Light") })
        detail.binding.functionBar.addSongButton.performClick()
        val add = opened<PlaylistAddSongFragment>(main, "City Rain")
        // The add icon on City Rain's row adds song 3, which goes before song 1, giving [3, 1].
        all(add.requireView()).first { it.id == R.id.view_root && "City Rain" in texts(it) }.findViewById<View>(R.id.iv_add).performClick()
        // The row shows the song added once the app has the server's answer; then the user goes back.
        assertTrue(runUntil { songs.map { it[1] } == listOf(3, 1) && add.songAdapter.data.filterIsInstance<SongInfo>().first { it.title == "City Rain" }.addPlaylist })
        add.binding.includedTitle.ibBack.performClick()
        // Back shows the detail again with the new song first.
        val back = opened<PlaylistDetailByUserCreateFragment>(main, "Mine")
        assertTrue(runUntil { titles(back) == listOf("City Rain", "Morning Light") })
        back.binding.shareButton.performClick()
        // The share button opens the playlist menu; the menu's share entry is what starts the
        // chooser.
        shownIn<PlaylistMenuDialogFragment>(back).binding.tvSharePlaylist.performClick()
        runUntil(3_000) { false }
        // An own list shares with category 22 and its server id.
        assertTrue(shared(main).endsWith("/share?category=22&bizId=$id"))
        back.binding.shareButton.performClick()
        // Delete also asks for confirmation. Afterwards the server holds no lists and the detail
        // is no longer on top.
        shownIn<PlaylistMenuDialogFragment>(back).binding.tvDeletePlaylist.performClick()
        confirm()
        assertTrue(runUntil { lists.isEmpty() && top(main) !is PlaylistDetailByUserCreateFragment })
    }

    @Test
    fun likedSongsListPlaysAllRemovesOneAfterConfirmingAndShares() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        // Likes 3 and then 5; the liked list shows the newest first, Golden Hour (5) before City
        // Rain (3).
        for (song in listOf(3, 5)) call(user, "POST", "/user/song/favorite/save", "songId=$song")
        backTo(main)
        // The first item of the mine screen opens the liked songs.
        mine(main).binding.firstItem.rootLayout.performClick()
        val liked = opened<PlaylistDetailByUserLikeFragment>(main, "Golden Hour")
        assertTrue(runUntil { titles(liked) == listOf("Golden Hour", "City Rain") })
        liked.requireView().findViewById<View>(R.id.ll_play_all).performClick()
        val player = MusicApp.playService!!.musicController!!
        assertTrue(runUntil { player.sources.map { (it as SongInfo).title } == listOf("Golden Hour", "City Rain") })
        menuOfRow(liked, "City Rain").binding.secondaryItem.performClick()
        confirm()
        // Favorites also hold the song id at index 1; removing City Rain leaves [5].
        assertTrue(runUntil { get<List<IntArray>>(user, "favorites").map { it[1] } == listOf(5) && titles(liked) == listOf("Golden Hour") })
        liked.requireView().findViewById<View>(R.id.iv_share).performClick()
        runUntil(3_000) { false }
        // Liked songs share with category 10 and a bizId of 0.
        assertTrue(shared(main).endsWith("/share?category=10&bizId=0"))
        // Adding from the liked list puts the song into favorites first: Open Road, song 2, gives
        // [2, 5].
        liked.binding.playlistActions.addSongLayout.performClick()
        val add = opened<PlaylistAddSongFragment>(main, "Open Road")
        all(add.requireView()).first { it.id == R.id.view_root && "Open Road" in texts(it) }.findViewById<View>(R.id.iv_add).performClick()
        assertTrue(runUntil { get<List<IntArray>>(user, "favorites").map { it[1] } == listOf(2, 5) })
    }

    @Test
    fun recentlyPlayedShowsThePlayLogAndClearsIt() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        // Writes two play-log entries over HTTP before the screen opens.
        for (song in listOf(6, 9)) call(user, "POST", "/user/song/log/save", "songId=$song")
        backTo(main)
        mine(main).binding.secondItem.rootLayout.performClick()
        val recent = opened<UserRecentlyPlayFragment>(main, "Harbor Lights")
        assertEquals(listOf("Harbor Lights", "Paper Moon"), recent.adapter.data.map { it.title })
        // Tapping the title text empties both the server's log and the adapter.
        recent.binding.titleText.performClick()
        assertTrue(runUntil { get<List<Int>>(user, "log").isEmpty() && recent.adapter.data.isEmpty() })
    }

    @Test
    fun addSheetAsksForAChoiceMakesANewPlaylistAndAddsTheSongToItAndToLiked() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        // Gives the user one collected list to open and one own list, Mine, for the sheet to
        // offer.
        get<MutableSet<Int>>(user, "collected").add(101)
        call(user, "POST", "/user/playlist/save", "title=Mine")
        backTo(main)
        val mine = mine(main).requireView()
        assertTrue(runUntil { "Fresh Picks" in texts(mine) })
        row(mine, "Fresh Picks").performClick()
        val detail = opened<PlaylistDetailFragment>(main, "City Rain")
        // The song menu's add item opens the add-to-playlist sheet as a child of the detail.
        menuOfRow(detail, "City Rain").binding.addItem.performClick()
        val sheet = shownIn<PlaylistAddDialogFragment>(detail)
        val sv = sheet.requireView()
        assertTrue(runUntil { "Mine" in texts(sv) })
        // Done with nothing chosen only shows the choose toast.
        sheet.binding.doneText.performClick()
        assertEquals(main.getString(R.string.choose_add_playlist), ShadowToast.getTextOfLatestToast())
        // The sheet's empty-list add button opens the create dialog inside the sheet, which create
        // then fills in.
        sheet.headBinding!!.emptyPlaylistBinding.addButton.performClick()
        create(sheet, "Later")
        assertTrue(runUntil { "Later" in texts(sv) })
        // Choosing Later and the liked item, then done, adds the song to both and leaves Mine
        // untouched.
        row(sv, "Later").performClick()
        sheet.headBinding!!.mineItemBinding.rootLayout.performClick()
        sheet.binding.doneText.performClick()
        // Keys the lists by their stored title so that each can be checked by name.
        val lists = get<Map<Int, Any>>(user, "lists").values.associateBy { get<com.google.gson.JsonObject>(it, "info")["title"].asString }
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.add_success) })
        // City Rain is song 3, now in favorites and in Later, while Mine stays empty.
        assertEquals(listOf(3), get<List<IntArray>>(user, "favorites").map { it[1] })
        assertEquals(listOf(3), get<List<IntArray>>(lists["Later"]!!, "entries").map { it[1] })
        assertEquals(0, get<List<IntArray>>(lists["Mine"]!!, "entries").size)
    }

    @Test
    fun editingOwnPlaylistSavesItsIntroAndTitleAndUploadsACoverPickedFromTheGallery() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val detail = openOwn(main, user, "Mine")
        // info is the server's JSON for the list, read again later to see each save.
        val info = get<com.google.gson.JsonObject>(get<Map<Int, Any>>(user, "lists").values.single(), "info")
        detail.binding.shareButton.performClick()
        shownIn<PlaylistMenuDialogFragment>(detail).binding.tvEditPlaylist.performClick()
        var edit = opened<PlaylistDetailEditFragment>(main, "Mine")
        // The hint text opens the intro editor, which starts empty for a new list.
        edit.binding.hintText.performClick()
        assertTrue(runUntil { top(main) is PlaylistDetailIntroEditFragment })
        val intro = top(main) as PlaylistDetailIntroEditFragment
        assertEquals("", intro.binding.introEdit.text.toString())
        intro.binding.introEdit.setText("For long drives")
        intro.binding.doneView.performClick()
        // Done returns to the edit screen showing the new intro, and the server must have it too.
        edit = opened(main, "For long drives")
        assertTrue(runUntil { info["intro"].asString == "For long drives" })
        // The cover container starts an ACTION_PICK activity for a result.
        edit.binding.searchContainer.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val png = java.io.File(main.cacheDir, "cover.png")
        // Writes the decoded bytes to cover.png in the cache directory, then returns that file's
        // Uri as the pick's result.
        png.writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="))
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
        // Stored files are keyed by name; there must be exactly one upload, and the thumbnail must
        // be /files/ plus that key.
        val files = get<Map<String, ByteArray>>(get(server, "store"), "files")
        assertTrue(runUntil { files.size == 1 && edit.playlistDetail!!.thumbnail == server.baseUrl + "/files/" + files.keys.single() })
        edit.binding.searchInput.setText("Night Mine")
        // The status text saves the typed title, and the earlier intro must survive the save.
        edit.binding.statusText.performClick()
        assertTrue(info.toString(), runUntil { info["title"].asString == "Night Mine" && info["intro"].asString == "For long drives" })
        // The list on the server also stores the uploaded thumbnail url.
        assertEquals(server.baseUrl + "/files/" + files.keys.single(), info["thumbnail"].asString)
        opened<PlaylistDetailByUserCreateFragment>(main, "Night Mine")
    }

    @Test
    fun creatingOrCollectingAPlaylistWhenLoggedOutOpensLoginInstead() {
        val main = AppHost.startApp()
        val login = com.solsazo.sybezo.ui.login.LoginActivity::class.java.name
        // No login here; tab 4 shows the user screen that holds the mine fragment.
        AppHost.tab(main, 4)
        val mine = mine(main)
        // Creating a list while logged out starts LoginActivity instead of the dialog.
        mine.binding.secondLayout.binding.tvItemLabel.performClick()
        assertEquals(login, shadowOf(main).nextStartedActivity?.component?.className)
        // Waits the full 1_000 span so that a late dialog would have appeared before checking that
        // none did.
        runUntil(1_000) { false }
        assertTrue(mine.childFragmentManager.fragments.none { it is PlaylistCreateDialogFragment })
        val top = openTopChart(main)
        assertTrue(runUntil { top.binding.playlistDetail != null })
        // Collecting also starts login, and favorite stays 0.
        top.requireView().findViewById<View>(R.id.ll_favorite).performClick()
        assertEquals(login, shadowOf(main).nextStartedActivity?.component?.className)
        assertEquals(0, top.binding.playlistDetail!!.favorite)
    }

    @Test
    fun aPlayingSearchResultIsAddedToAPlaylistThroughTheSearchEndpoint() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        call(user, "POST", "/user/playlist/save", "title=Mine")
        backTo(main)
        val search = main.supportFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.search.SearchByYtbFragment }
        // The result carries no songId; the server record found by videoId supplies one later.
        val result = SongInfo(title = "Rain Walk", videoId = "ytRainWalk1", thumbnail = "https://i.example/rw.jpg", duration = 201, viewCount = 42, isYtbSearchData = true)
        // Invoking the add action plays the result and opens PlayDetailFragment.
        app.search2.AddSongAction(result, search as com.solsazo.sybezo.ui.search.SearchByYtbFragment).invoke()
        check(runUntil { AppHost.visibleFragments(main).any { it is com.solsazo.sybezo.ui.play.PlayDetailFragment } })
        val play = AppHost.visibleFragments(main).first { it is com.solsazo.sybezo.ui.play.PlayDetailFragment }
        val lyrics = play.childFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment } as com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment
        // Waits until the lyrics page is bound to this song before its add button is used.
        check(runUntil { lyrics.songInfo?.title == "Rain Walk" })
        lyrics.binding.llAddPlaylist.performClick()
        val sheet = shownIn<PlaylistAddDialogFragment>(play)
        val sv = sheet.requireView()
        assertTrue(runUntil { "Mine" in texts(sv) })
        row(sv, "Mine").performClick()
        sheet.binding.doneText.performClick()
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.add_success) })
        // Exactly one stored song has this videoId, and it must keep the title, the duration of
        // 201 and the view count of 42 that were sent.
        val song = get<Map<Int, com.google.gson.JsonObject>>(get(server, "store"), "songs").values.single { it["videoId"].asString == "ytRainWalk1" }
        assertEquals("Rain Walk|201|42", "${song["title"].asString}|${song["duration"]}|${song["viewCount"]}")
        val mineList = get<Map<Int, Any>>(user, "lists").values.single()
        // Mine must hold only that record's songId.
        assertEquals(listOf(song["songId"].asInt), get<List<IntArray>>(mineList, "entries").map { it[1] })
    }
}
