/*
 * Covers the actions around a playing song. These are liking, favouriting, loading and retrying
 * lyrics, the lyrics background, and paging, writing and reporting comments. The player menu's
 * notices, sleep timer and share are covered too, and so is favouriting a search result. Most
 * tests reach the player through playFromHome, which opens Home's "Tonight" plate and taps its
 * first row, so song 6, "Paper Moon", plays. Dialogs are found by tag across nested fragment
 * managers. Checks read the screen, Robolectric's shadows (toasts, dialogs, started activities,
 * drawable resource ids) and the server's store through AppHost.get, which tests also write to
 * seed comments, likes and lyrics. Each test gets its own server, stopped afterwards.
 */
package songtest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.home.Plate5SongListFragment
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment
import com.solsazo.sybezo.ui.play.PlayDetailLyricsFragment
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment
import com.solsazo.sybezo.ui.play.PlayLyricsBgDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.MusicServer
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class SongActionsTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Depth-first list of a view and all its descendants, parents before children, hidden views
     * included.
     */
    private fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Home's "Tonight" plate, then its first song row: the player sheet shows "Paper Moon" (song 6). */
    private fun playFromHome(main: MainActivity, beforeTap: () -> Unit = {}): PlayDetailSongFragment {
        AppHost.tab(main, 0)
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        fun tonight() = views(home).firstOrNull { it is TextView && it.id == R.id.tv_title && it.text == "Tonight" }
        // Each poll scrolls Home's first list to its end, so rows further down, among them the
        // "Tonight" title, get created. With no adapter yet, (1) - 1 scrolls to 0. On timeout,
        // check fails with Home's texts as the message.
        check(AppHost.runUntil { views(home).filterIsInstance<RecyclerView>().first().let { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }; tonight() != null }) { AppHost.texts(home).toString() }
        tonight()!!.performClick()
        // Waits until the plate page is visible and its songs have loaded; the failure message
        // lists every visible fragment with its texts.
        check(AppHost.runUntil { AppHost.visibleFragments(main).any { it is Plate5SongListFragment && it.songAdapter.data.isNotEmpty() } }) { AppHost.visibleFragments(main).map { it.javaClass.simpleName + AppHost.texts(it.view) }.toString() }
        val plate5 = AppHost.visibleFragments(main).first { it is Plate5SongListFragment }
        // Runs after the song list has loaded and before the tap. The lyrics test stops the server
        // here, so only requests made after the tap fail.
        beforeTap()
        // The row's holder exists only once the list has laid it out, which the wait above
        // ensures.
        plate5.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        check(AppHost.runUntil { AppHost.visibleFragments(main).any { it is PlayDetailSongFragment && "Paper Moon" in AppHost.texts(it.view) } })
        return AppHost.visibleFragments(main).first { it is PlayDetailSongFragment } as PlayDetailSongFragment
    }

    /** The player sheet's Lyrics tab. */
    private fun lyricsTab(main: MainActivity): PlayDetailLyricsFragment {
        // Taps the tab by its label text anywhere in the window.
        views(main.window.decorView).first { it is TextView && it.text == "歌词" }.performClick()
        // A condition that never holds runs the app's pending work for the whole budget, letting
        // the tab switch settle; the false result is ignored.
        AppHost.runUntil(500) { false }
        return AppHost.visibleFragments(main).first { it is PlayDetailLyricsFragment } as PlayDetailLyricsFragment
    }

    /** A dialog fragment shown anywhere under the activity, by its tag. */
    private fun dialog(main: MainActivity, tag: String): androidx.fragment.app.DialogFragment {
        // Walks each fragment's child manager as well, because a dialog shown by a nested fragment
        // lives there and not in the activity's manager.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // The result is ignored, so a dialog that never resumes shows up as first throwing on the
        // next line.
        AppHost.runUntil(5000) { all(main.supportFragmentManager).any { it.tag == tag && it.isResumed } }
        return all(main.supportFragmentManager).first { it.tag == tag && it.isResumed } as androidx.fragment.app.DialogFragment
    }

    /**
     * The dialog's content is read from the dialog's own window.
     */
    private fun dialogView(d: androidx.fragment.app.DialogFragment) = d.dialog!!.window!!.decorView

    private fun toast() = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** Puts [n] comments on song 6 in the server's store, as other users would have written them. */
    private fun seedComments(n: Int) {
        val comments = AppHost.get<MutableList<com.google.gson.JsonObject>>(AppHost.get(server, "store"), "comments")
        repeat(n) {
            // Ids run 500, 501 and upward, so the first seeded comment has id 500, which the
            // report test expects.
            comments.add(com.google.gson.JsonParser.parseString("""{"_songId":6,"_songType":"1","commentId":${500 + it},"content":"Comment $it","nickname":"Bob","_userId":"2","localTime":"2024-05-01 08:30:00"}""").asJsonObject)
        }
    }

    private fun openComments(main: MainActivity): androidx.fragment.app.DialogFragment {
        playFromHome(main).requireView().findViewById<View>(R.id.ll_comment).performClick()
        return dialog(main, "PlayCommentDialogFragment")
    }

    /**
     * The drawable resource the icon was built from, which is how the tests tell one state's icon
     * from the other.
     */
    private fun icon(v: View) = shadowOf((v as ImageView).drawable).createdFromResId

    @Test
    fun likeAsksForLoginThenLikesAndUnlikes() {
        val main = AppHost.startApp()
        val song = playFromHome(main)
        val like = song.requireView().findViewById<View>(R.id.iv_more)
        // The first tap happens while logged out, so it only asks for login.
        like.performClick()
        val user = AppHost.signIn(main)
        val lauds = AppHost.get<Set<Int>>(user, "lauds")
        // The empty set shows that the logged-out tap sent no like.
        assertTrue(lauds.isEmpty())
        like.performClick()
        assertTrue(AppHost.runUntil { icon(like) == R.drawable.icon_play_liked })
        // The set is the server's live one, so it shows the like without another read.
        assertEquals(setOf(6), lauds)
        like.performClick()
        assertTrue(AppHost.runUntil { icon(like) == R.drawable.icon_play_like })
        assertEquals(emptySet<Int>(), lauds)
    }

    @Test
    fun favouriteAndUnfavourite() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val song = playFromHome(main)
        val save = song.requireView().findViewById<View>(R.id.ll_save)
        val icon = song.requireView().findViewById<View>(R.id.iv_save)
        val favorites = AppHost.get<List<IntArray>>(user, "favorites")
        save.performClick()
        assertTrue(AppHost.runUntil { icon(icon) == R.drawable.icon_play_favorited })
        // The second element of each favourite entry holds the song id.
        assertEquals(listOf(6), favorites.map { it[1] })
        save.performClick()
        assertTrue(AppHost.runUntil { icon(icon) == R.drawable.icon_play_favorite })
        assertTrue(favorites.isEmpty())
    }

    @Test
    fun lyricsFailThenRetryShowsThem() {
        val main = AppHost.startApp()
        // The port is kept so that a replacement server can start at the same address the app
        // already uses.
        val port = java.net.URI(server.baseUrl).port
        var again: MusicServer? = null
        playFromHome(main) { server.stop() }
        val lyrics = lyricsTab(main)
        val status = lyrics.requireView().findViewById<ViewGroup>(R.id.multiple_view)
        // The lyrics request fails because the server was stopped before the song was tapped.
        assertTrue(AppHost.runUntil { "Load failed, tap to retry" in AppHost.texts(status) })
        try {
            again = MusicServer.start(port)
            // Seeds the new server's lyrics map with one line under this key.
            AppHost.get<MutableMap<String, String>>(AppHost.get(again, "store"), "lyrics")["bkQfyy_KV5z"] = "[00:00.00]Paper moon over the river"
            // The first shown text in the status view is the retry target.
            views(status).first { it is TextView && it.isShown }.performClick()
            assertTrue(AppHost.runUntil { "[00:00.00]Paper moon over the river" in AppHost.texts(lyrics.view) })
            assertTrue(AppHost.texts(lyrics.view).containsAll(listOf("Paper Moon", "Mira Sol")))
        } finally {
            // @After stops only the first server, so the replacement is stopped here.
            again?.stop()
        }
    }

    @Test
    fun lyricsBackgroundIsPreviewedSavedOnCloseAndKeptForTheNextStart() {
        val main = AppHost.startApp()
        playFromHome(main)
        var lyrics = lyricsTab(main)
        lyrics.requireView().findViewById<View>(R.id.ll_change_background).performClick()
        AppHost.runUntil(1000) { false }
        // The background dialog is found in the lyrics fragment's child manager.
        val dialog = lyrics.childFragmentManager.findFragmentByTag("PlayLyricsBgDialogFragment") as PlayLyricsBgDialogFragment
        dialog.requireView().findViewById<RecyclerView>(R.id.rv_bg).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val bg = lyrics.requireView().findViewById<View>(R.id.iv_bg)
        // Picking position 3 previews image_lyrics_bg_big_3 at once, before anything is saved.
        assertTrue(AppHost.runUntil { icon(bg) == R.drawable.image_lyrics_bg_big_3 })
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()
        AppHost.runUntil(1000) { false }
        // Closing the dialog stores the picked resource name in shared preferences.
        assertEquals("image_lyrics_bg_big_3", main.getSharedPreferences("podio_sp", 0).getString("song_lyrics_res_bg_name", null))
        main.finish()
        val next = AppHost.startApp()
        playFromHome(next)
        lyrics = lyricsTab(next)
        // A new activity opens with the saved background on the lyrics tab.
        assertEquals(R.drawable.image_lyrics_bg_big_3, icon(lyrics.requireView().findViewById(R.id.iv_bg)))
    }

    @Test
    fun commentsArePagedWithTheirCountAndAWrittenOneReloadsTheList() {
        seedComments(50)
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val comments = openComments(main) as PlayCommentDialogFragment
        val view = dialogView(comments)
        // With 50 comments seeded, the first page holds 48 rows while the title shows the total,
        // (50).
        assertTrue(AppHost.runUntil { comments.commentAdapter.data.size == 48 })
        assertEquals("(50)", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.rv_list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // Scrolling to the end loads the remaining 2, bringing the rows to 50.
        assertTrue(AppHost.runUntil { comments.commentAdapter.data.size == 50 })
        view.findViewById<View>(R.id.tv_comment).performClick()
        val edit = dialogView(dialog(main, "PlayCommentEditDialogFragment"))
        edit.findViewById<android.widget.EditText>(R.id.et_comment).setText("  Lovely tune  ")
        edit.findViewById<View>(R.id.tv_done).performClick()
        // The entered text is stored without its outer spaces, and the reloaded list puts the new
        // comment first.
        assertTrue(AppHost.runUntil { comments.commentAdapter.data.firstOrNull()?.content == "Lovely tune" })
        assertEquals("(51)", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val saved = AppHost.get<List<com.google.gson.JsonObject>>(AppHost.get(server, "store"), "comments").last()
        // The saved comment carries the logged-in user's uid.
        assertEquals(AppHost.get<com.google.gson.JsonObject>(user, "info")["uid"], saved["_userId"])
        assertEquals("评论成功", toast())
    }

    @Test
    fun reportACommentSendsTheReasonAndMarksIt() {
        seedComments(1)
        val main = AppHost.startApp()
        val comments = openComments(main) as PlayCommentDialogFragment
        val list = dialogView(comments).findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(AppHost.runUntil { list.findViewHolderForAdapterPosition(0) != null })
        val menu = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu)
        menu.performClick()
        // The report dialog is looked up from the comment dialog's activity.
        val report = dialogView(dialog(comments.requireActivity() as MainActivity, "ReportDialogFragment"))
        val reasons = report.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals(listOf("色情低俗", "政治敏感", "广告骚扰", "人身攻击", "其他"), AppHost.texts(reasons))
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        report.findViewById<View>(R.id.tv_done).performClick()
        assertTrue(AppHost.runUntil { toast() == "举报成功" })
        // The report records the first seeded comment, id 500, for the reason at position 2.
        assertEquals("""[{"content":"C","dataId":"500","dataType":"2"}]""", AppHost.get<Any>(AppHost.get(server, "store"), "reports").toString())
        AppHost.runUntil(500) { false }
        // After a successful report, that row's menu icon is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu).visibility)
    }

    /** The player sheet's menu: the song intro and "play on TV" notices, the sleep-timer choice, share. */
    private fun openMenu(main: MainActivity): View {
        // Each call plays the song again and opens a fresh menu, so every notice below starts from
        // a new dialog.
        playFromHome(main)
        AppHost.visibleFragments(main).first { it is com.solsazo.sybezo.ui.play.PlayDetailFragment }.requireView().findViewById<View>(R.id.iv_menu).performClick()
        return dialogView(dialog(main, "PlayDetailMenuDialogFragment"))
    }

    @Test
    fun shareGetsTheUrlFromTheServerAndOpensTheShareSheet() {
        val main = AppHost.startApp()
        openMenu(main).findViewById<View>(R.id.tv_share).performClick()
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        var chooser: android.content.Intent? = null
        // The chooser is read from the application's queue of started activities.
        assertTrue(AppHost.runUntil { chooser = app.nextStartedActivity; chooser != null })
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        // The shared text ends with the server's share URL for song 6.
        assertEquals("推荐一首好歌给你\n${server.baseUrl}/share?category=1&bizId=6", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun playMenuShowsTheIntroAndTvNoticesAndOpensTheSleepTimer() {
        val main = AppHost.startApp()
        fun notice(id: Int): List<String> {
            openMenu(main).findViewById<View>(id).performClick()
            AppHost.runUntil(500) { false }
            val alert = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            // The notice is dismissed so that the next call reads a new latest dialog.
            return AppHost.texts(alert.window!!.decorView).also { alert.dismiss() }
        }
        assertTrue(notice(R.id.tv_song_intro).containsAll(listOf("这首歌暂无简介", "我知道了")))
        assertTrue(notice(R.id.tv_play_tv).containsAll(listOf("在电视上播放需要先下载电视版应用", "我知道了")))
        openMenu(main).findViewById<View>(R.id.tv_countdown).performClick()
        dialogView(dialog(main, "PlayCountdownChooseDialogFragment")).findViewById<View>(R.id.tv_done).performClick()
        // Confirming without changing the choice leaves about 25 minutes. The lower bound allows
        // for the time spent running the app since then.
        assertTrue(com.solsazo.sybezo.MusicApp.countDownService!!.remainingMillis in 24 * 60_000L..25 * 60_000L)
    }

    @Test
    fun favouriteASearchResultUsesItsOwnEndpointAndAnAlreadyDoneAnswerCountsAsDone() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val search = main.supportFragmentManager.fragments.first { it is com.solsazo.sybezo.ui.search.SearchByYtbFragment } as com.solsazo.sybezo.ui.search.SearchByYtbFragment
        fun playResult(): View {
            val result = com.solsazo.sybezo.logic.bean.SongInfo(title = "Rain Walk", videoId = "ytRainWalk1", thumbnail = "https://i.example/rw.jpg", duration = 201, viewCount = 42, isYtbSearchData = true)
            // Plays a result built as search data, without going through the search screen.
            app.search2.AddSongAction(result, search).invoke()
            check(AppHost.runUntil { AppHost.visibleFragments(main).any { it is PlayDetailSongFragment && "Rain Walk" in AppHost.texts(it.view) } })
            return AppHost.visibleFragments(main).first { it is PlayDetailSongFragment }.requireView()
        }
        var song = playResult()
        // A song from search results hides its like button and refuses comments with a toast.
        assertEquals(View.GONE, song.findViewById<View>(R.id.iv_more).visibility)
        song.findViewById<View>(R.id.ll_comment).performClick()
        assertEquals("搜索结果的歌曲暂不支持评论", toast())
        song.findViewById<View>(R.id.ll_save).performClick()
        // On failure the latest toast becomes the assertion message.
        assertTrue(toast(), AppHost.runUntil { icon(song.findViewById(R.id.iv_save)) == R.drawable.icon_play_favorited })
        val store = AppHost.get<Any>(server, "store")
        val id = AppHost.get<Map<Int, com.google.gson.JsonObject>>(store, "songs").values.single { it["videoId"].asString == "ytRainWalk1" }
        // The server created a song record from the result's title, duration and view count.
        assertEquals("Rain Walk|201|42", "${id["title"].asString}|${id["duration"]}|${id["viewCount"]}")
        val favorites = AppHost.get<List<IntArray>>(user, "favorites")
        assertEquals(listOf(id["songId"].asInt), favorites.map { it[1] })
        song = playResult() // the same video found again: the app thinks it is not a favourite, the server answers 5110
        assertEquals(R.drawable.icon_play_favorite, icon(song.findViewById(R.id.iv_save)))
        song.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(AppHost.runUntil { icon(song.findViewById(R.id.iv_save)) == R.drawable.icon_play_favorited })
        // Still one favourite, so the second save added no duplicate.
        assertEquals(1, favorites.size)
    }

    @Test
    fun writingACommentNeedsLoginThenSomeTextBeyondSpaces() {
        val main = AppHost.startApp()
        val comments = openComments(main)
        dialogView(comments).findViewById<View>(R.id.tv_comment).performClick()
        // The first tap happens while logged out; after signing in the same button opens the
        // editor.
        AppHost.signIn(main)
        dialogView(comments).findViewById<View>(R.id.tv_comment).performClick()
        val edit = dialog(main, "PlayCommentEditDialogFragment")
        dialogView(edit).findViewById<android.widget.EditText>(R.id.et_comment).setText("   ")
        dialogView(edit).findViewById<View>(R.id.tv_done).performClick()
        AppHost.runUntil(1000) { false }
        assertEquals("内容不能为空", toast())
        // Text of only spaces is refused with a toast, and the editor stays open.
        assertTrue(edit.isResumed)
        // No comment for song 6 reached the server.
        assertTrue(AppHost.get<List<Any>>(AppHost.get(server, "store"), "comments").none { "\"_songId\":6" in it.toString() })
    }

    @Test
    fun reportNeedsAReasonAndAFailedSendKeepsTheDialogOpen() {
        seedComments(1)
        val main = AppHost.startApp()
        val list = dialogView(openComments(main)).findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(AppHost.runUntil { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu).performClick()
        val report = dialog(main, "ReportDialogFragment")
        dialogView(report).findViewById<View>(R.id.tv_done).performClick()
        // Done with no reason selected only toasts.
        assertEquals("请选择举报原因", toast())
        dialogView(report).findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Stopping the server after a reason is picked makes the send fail.
        server.stop()
        dialogView(report).findViewById<View>(R.id.tv_done).performClick()
        assertTrue(AppHost.runUntil { toast() != "请选择举报原因" })
        assertTrue(report.isResumed)
        // A failed send keeps the dialog open and leaves the comment's menu icon visible.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu).visibility)
    }

    @Test
    fun aLikeAlreadyOnTheServerCountsAsLiked() {
        val main = AppHost.startApp()
        val user = AppHost.login(main)
        val like = playFromHome(main).requireView().findViewById<View>(R.id.iv_more)
        // Adds the like on the server behind the app's back, so the app's request finds the song
        // already liked.
        AppHost.get<MutableSet<Int>>(user, "lauds").add(6) // liked meanwhile on another device
        like.performClick()
        assertTrue(AppHost.runUntil { icon(like) == R.drawable.icon_play_liked })
        // A null latest toast means no toast was shown at all.
        assertEquals(null, toast())
    }
}
