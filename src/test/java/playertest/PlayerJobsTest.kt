/*
 * Exercises the main screen's music player end to end. Each test starts a local server and the
 * app, taps a row of Home's Tonight plate, then works the bottom-sheet player, song page, queue,
 * menus, sleep timer, notification and orientation changes. The YouTube page is played by calling
 * its JavaScript interface, and results are read from the javascript: URL last loaded into the web
 * view, the controller held by the play service, started intents and the server's store. The play
 * service and its controller are process-wide, reached through MusicApp, so the getters read them
 * afresh on each call.
 */
package playertest

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.YoutubePlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.home.Plate5SongListFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity
import com.solsazo.sybezo.ui.login.LoginActivity
import com.solsazo.sybezo.ui.play.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.PlayMode
import player.PlayerState
import start.AppHost
import java.time.Duration

/** Home's "Tonight" plate holds Paper Moon, Harbor Lights, Northern Sky, Last Train Home (songs 6, 9, 11, 12). */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    /**
     * A new server for each test instance, stopped after each test.
     */
    private val server = AppHost.startServer()
    private lateinit var main: MainActivity

    @After
    fun stop() = server.stop()

    /**
     * Both the play service and its controller must exist; otherwise the !! fail the test early.
     */
    private val mc get() = MusicApp.playService!!.musicController!!
    private val web get() = mc.player.webView
    private val page get() = shadowOf(web).getJavascriptInterface("YtbInterface") as YoutubePlayerView.JsInterface
    private fun js() = shadowOf(web).lastLoadedUrl
    private fun pageSays(state: String) { page.onStateChange(state); AppHost.runUntil(300) { false } }
    /**
     * Depth-first list of a view and all its descendants, root first.
     */
    private fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * The bottom-sheet player lives in the fragment with id play_detail_fragment.
     */
    private fun sheet() = main.supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment
    private fun song() = AppHost.visibleFragments(main).first { it is PlayDetailSongFragment } as PlayDetailSongFragment
    private fun titles() = mc.sources.map { it.title }
    /**
     * Takes the next activity intent Robolectric recorded; each call consumes one.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Taps row [row] of the "Tonight" plate; with [ready] the page then reports ready and playing. */
    private fun playTonight(row: Int = 0, ready: Boolean = true): RecyclerView {
        main = AppHost.startApp()
        val list = views(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()).filterIsInstance<RecyclerView>().first()
        // Up to three tries of 8 s each; if the plate never shows, switching tabs away and back
        // makes Home load again.
        for (attempt in 1..3) {
            if (AppHost.runUntil(8_000) { list.scrollToPosition(list.adapter!!.itemCount - 1); views(list).any { it is TextView && it.isShown && it.text == "Tonight" } }) break
            AppHost.tab(main, 1); AppHost.runUntil(500) { false }; AppHost.tab(main, 0) // Home reloads when shown again
        }
        views(list).first { it is TextView && it.id == R.id.tv_title && it.text == "Tonight" }.performClick()
        // Not checked: if the plate never fills, the row lookups below fail instead.
        AppHost.runUntil { AppHost.visibleFragments(main).any { it is Plate5SongListFragment && it.songAdapter.data.isNotEmpty() } }
        val plate = AppHost.visibleFragments(main).first { it is Plate5SongListFragment }
        val rows = plate.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Row [row] of the plate is bound only after a layout pass.
        AppHost.runUntil { rows.requestLayout(); rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        assertTrue(AppHost.runUntil { AppHost.visibleFragments(main).any { it is PlayDetailSongFragment } && main.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED })
        // Without ready the page stays unready, so no play command is sent yet.
        if (ready) { page.onReady(); pageSays("PLAYING") }
        return rows
    }

    @Test
    fun aTappedRowStartsItsListInTheSheetAndTheYoutubePageThenPlays() {
        // Row 1 plays Harbor Lights, but the whole plate becomes the list.
        playTonight(row = 1, ready = false)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.play_detail_fragment).visibility)
        assertEquals(listOf("Paper Moon", "Harbor Lights", "Northern Sky", "Last Train Home"), titles())
        assertEquals("Harbor Lights", mc.currentSource!!.title)
        assertTrue(AppHost.texts(song().view).containsAll(listOf("Harbor Lights", "Lantern Street")))
        val loaded = shadowOf(web).lastLoadDataWithBaseURL
        // The page is loaded as HTML with YouTube as base URL and the current video id in it.
        assertEquals("http://www.youtube.com", loaded.baseUrl)
        assertTrue(loaded.data.contains("videoId: '${mc.currentSource!!.videoId}'"))
        assertTrue(web.parent === sheet().mBinding.flYtbContainer)
        // Only once the page is ready does the app send playVideo.
        page.onReady()
        AppHost.runUntil(300) { false }
        assertEquals("javascript:playVideo()", js())
    }

    @Test
    fun theSheetShowsTheSongPlaysAndPausesFoldsExpandsSwitchesTabsAndOpensItsMenu() {
        playTonight()
        val b = sheet().mBinding
        // The title bar shows the playing song and, while playing, the pause icon.
        assertEquals("Paper Moon", b.titleInclude.tvTitle.text.toString())
        assertEquals("Mira Sol", b.titleInclude.tvSinger.text.toString())
        assertEquals(R.drawable.icon_player_pause, icon(b.titleInclude.ivPlayPause))
        b.titleInclude.ivPlayPause.performClick()
        assertEquals("javascript:pauseVideo()", js())
        pageSays("PAUSED")
        assertEquals(R.drawable.icon_player_play, icon(b.titleInclude.ivPlayPause))
        b.titleInclude.ivPlayPause.performClick()
        assertEquals("javascript:playVideo()", js())
        // Folding collapses the sheet to a 64 dp peek; tapping the collapsed bar expands it again.
        b.layoutTitle.ivFold.performClick()
        assertTrue(AppHost.runUntil { main.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED })
        assertEquals("peek height on a sub-screen without the tabs", util.DimensionUtils.dp2px(64), main.getBottomSheetBehavior().peekHeight)
        b.titleInclude.layoutPlayBar.performClick()
        assertTrue(AppHost.runUntil { main.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED })
        // The tabs switch the pager: lyrics shows the lyrics page, song returns to page 0.
        b.layoutTitle.tvTabLyrics.performClick()
        assertTrue(AppHost.runUntil { AppHost.visibleFragments(main).any { it is PlayDetailLyricsFragment } })
        b.layoutTitle.tvTabSong.performClick()
        assertEquals(0, b.viewPager.currentItem)
        b.layoutTitle.ivMore.performClick()
        AppHost.runUntil(500) { false }
        val menu = sheet().childFragmentManager.findFragmentByTag("PlayDetailMenuDialogFragment") as PlayDetailMenuDialogFragment
        assertEquals(listOf("歌曲简介", "在电视上播放", "定时关闭", "分享"), AppHost.texts(menu.view))
    }

    @Test
    fun theSongPageStepsByPlayModeSeeksGoesFullscreenAndOpensKaraoke() {
        playTonight()
        val bar = song().binding.playerBar
        // From Harbor Lights, previous goes to Paper Moon and a second tap stays there, on the
        // first row.
        bar.playNextImage.performClick()
        assertEquals("Harbor Lights", song().binding.songCover.titleText.text.toString())
        bar.playPrevImage.performClick()
        bar.playPrevImage.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        // The mode button cycles in order, single cycle, shuffle, then in order again; in single
        // cycle, next keeps the same song.
        bar.playModeImage.performClick()
        assertEquals(R.drawable.icon_play_single_cycle, icon(bar.playModeImage))
        bar.playNextImage.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        bar.playModeImage.performClick()
        assertEquals(PlayMode.SHUFFLE_PLAY, mc.playMode)
        repeat(5) { bar.playNextImage.performClick() }
        // Shuffle only picks songs from the list.
        assertTrue(mc.currentSource in mc.sources)
        bar.playModeImage.performClick()
        assertEquals(R.drawable.icon_play_play_in_order, icon(bar.playModeImage))
        // 228 s and 10 s give a bar max of 228,000 and progress of 10,000 ms, and the labels 03:48
        // and 00:10.
        page.duration("228"); page.currentSeconds("10"); pageSays("PLAYING")
        assertTrue(AppHost.runUntil { bar.progressBar.max == 228_000 && bar.progressBar.progress == 10_000 })
        assertEquals(listOf("00:10", "03:48"), listOf(R.id.tv_start_time, R.id.tv_end_time).map { bar.root.findViewById<TextView>(it).text.toString() })
        val seek = shadowOf(bar.progressBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(bar.progressBar)
        // 83,500 ms goes out as 83.0 seconds.
        bar.progressBar.progress = 83_500
        seek.onProgressChanged(bar.progressBar, 83_500, true)
        seek.onStopTrackingTouch(bar.progressBar)
        assertEquals("javascript:onSeekTo(83.0)", js())
        song().binding.songCover.coverImage.performClick()
        // Tapping the cover asks for landscape, SCREEN_ORIENTATION_LANDSCAPE being 0.
        assertEquals(0, main.requestedOrientation)
        bar.rightContainer.performClick()
        assertEquals(KaraokeActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theQueuePlaysARowAndTheRowMenuRemovesSharesAndAsksToLogInBeforeAdding() {
        playTonight()
        song().binding.playerBar.menuImage.performClick()
        AppHost.runUntil(500) { false }
        val queue = song().childFragmentManager.findFragmentByTag("PlayQueueDialogFragment") as PlayQueueDialogFragment
        val rows = queue.binding.recyclerView
        // The queue heading shows the count in full-width brackets, here 4.
        assertTrue(AppHost.texts(queue.view).containsAll(listOf("（4）", "Paper Moon", "Last Train Home")))
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.view_root).performClick()
        assertEquals("Northern Sky", mc.currentSource!!.title)
        // Lets the list settle, opens the menu of queue row [row] and returns its dialog fragment.
        fun menu(row: Int): PlayItemMenuDialogFragment {
            AppHost.runUntil(300) { false }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_menu).also { assertTrue(it.isShown) }.performClick()
            AppHost.runUntil(500) { false }
            return song().childFragmentManager.findFragmentByTag("PlayItemMenuDialogFragment") as PlayItemMenuDialogFragment
        }
        // The secondary item removes row 1, Harbor Lights, and the count falls to 3.
        menu(1).binding.secondaryItem.performClick()
        AppHost.runUntil(500) { false }
        assertEquals(listOf("Paper Moon", "Northern Sky", "Last Train Home"), titles())
        assertTrue("（3）" in AppHost.texts(queue.view))
        menu(0).binding.playItem.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        // On row 2, now Last Train Home, sharing starts a chooser whose wrapped intent's text ends
        // with the link for song 12.
        menu(2).binding.primaryItem.performClick()
        var chooser: android.content.Intent? = null
        assertTrue(AppHost.runUntil { chooser = started(); chooser != null })
        val text = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("/share?category=1&bizId=12"))
        // Adding needs a signed-in user, so a signed-out one is sent to LoginActivity.
        menu(2).binding.addItem.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun theSleepTimerStartsFromTheMenuPausesResumesCancelsAndPausesThePlayerAtZero() {
        playTonight()
        val buttons = song().binding.playerButtons
        // The timer's controls stay hidden until a countdown runs.
        assertEquals(View.GONE, buttons.root.visibility)
        // Opens the sheet's menu, picks the timer entry and accepts the chooser's default.
        fun choose() {
            sheet().mBinding.layoutTitle.ivMore.performClick()
            AppHost.runUntil(300) { false }
            (sheet().childFragmentManager.findFragmentByTag("PlayDetailMenuDialogFragment") as PlayDetailMenuDialogFragment).mBinding.titleText.performClick()
            AppHost.runUntil(300) { false }
            (sheet().childFragmentManager.findFragmentByTag("PlayCountdownChooseDialogFragment") as PlayCountdownChooseDialogFragment).mBinding.doneView.performClick()
            AppHost.runUntil(300) { false }
        }
        choose()
        val timer = MusicApp.countDownService!!
        // The default is 25 minutes, 1,500,000 ms.
        assertEquals(25 * 60_000L, timer.duration)
        assertEquals(listOf("暂停", "取消"), AppHost.texts(buttons.root).drop(1))
        // A paused timer keeps its remaining time over a second; resuming makes it count down
        // again.
        buttons.actionText.performClick()
        val left = timer.remainingMillis
        AppHost.runUntil(1000) { false }
        assertEquals(left, timer.remainingMillis)
        assertEquals("继续", buttons.actionText.text.toString())
        buttons.actionText.performClick()
        AppHost.runUntil(1000) { false }
        assertTrue(timer.remainingMillis < left)
        // Tapping the cover cancels: the time goes to 0 and the controls hide.
        buttons.songCover.performClick()
        assertEquals(0L, timer.remainingMillis)
        assertEquals(View.GONE, buttons.root.visibility)
        choose()
        // Running the looper clock through the whole 25 minutes makes the timer pause the player
        // and hide its controls.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(25))
        assertEquals("javascript:pauseVideo()", js())
        assertEquals(View.GONE, buttons.root.visibility)
    }

    @Test
    fun aRecreatedScreenLeavesThePlayerNoCallbackOfItsOldPages() {
        playTonight()
        // Recreating the activity must not grow the controller's callback list, so the old pages
        // drop theirs.
        val listening = mc.callbacks.size
        main.recreate()
        AppHost.runUntil(1_000) { false }
        assertEquals(listening, mc.callbacks.size)
    }

    @Test
    fun theNotificationShowsTheSongAndItsButtonsActOnThePlayer() {
        playTonight()
        val service = shadowOf(MusicApp.playService!!)
        fun shown() = service.lastForegroundNotification.let { "${shadowOf(it).contentTitle}/${shadowOf(it).contentText}" }
        assertEquals("Paper Moon/正在播放", shown())
        val buttons = service.lastForegroundNotification.actions
        // Every action and the content intent are immutable PendingIntents.
        assertTrue((buttons.map { it.actionIntent } + service.lastForegroundNotification.contentIntent).all { shadowOf(it).isImmutable })
        // Action 2 is next, 0 previous, 1 play and pause, 3 stops the foreground service.
        buttons[2].actionIntent.send()
        AppHost.runUntil(300) { false }
        assertEquals("Harbor Lights", mc.currentSource!!.title)
        buttons[0].actionIntent.send()
        AppHost.runUntil(300) { false }
        assertEquals("Paper Moon", mc.currentSource!!.title)
        buttons[1].actionIntent.send()
        AppHost.runUntil(300) { false }
        assertEquals("javascript:pauseVideo()", js())
        pageSays("PAUSED")
        assertEquals("Paper Moon/已暂停", shown())
        buttons[3].actionIntent.send()
        AppHost.runUntil(300) { false }
        assertTrue(service.isForegroundStopped)
    }

    @Test
    fun aPlayedSongIsSavedOnTheServerOnlyForALoggedInUser() {
        playTonight()
        AppHost.runUntil(1000) { false }
        // Every user in the server's store has an empty play log while nobody is signed in.
        val users = AppHost.get<Map<String, Any>>(AppHost.get(server, "store"), "byLogin").values
        assertTrue(users.all { AppHost.get<List<Int>>(it, "log").isEmpty() })
        // After signing in, the next song played, Harbor Lights with id 9, is logged on the
        // server.
        val log = AppHost.get<List<Int>>(AppHost.login(main), "log")
        song().binding.playerBar.playNextImage.performClick()
        assertTrue(AppHost.runUntil { log == listOf(9) })
        val crashes = mutableListOf<Throwable>()
        // Catches uncaught exceptions so a failing upload with the server down would show up;
        // runUntil ends at the first one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        server.stop()
        song().binding.playerBar.playNextImage.performClick()
        AppHost.runUntil(2000) { crashes.isNotEmpty() }
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Stepping still works with the server stopped, and nothing crashed.
        assertEquals("Northern Sky", mc.currentSource!!.title)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun theSameRowAgainKeepsPlayingOrResumesAndAnotherRowCuesItsVideo() {
        val rows = playTonight()
        // Tapping the playing row again only sends playVideo, as does tapping it while paused;
        // another row cues its own video.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.runUntil(300) { false }
        assertEquals("javascript:playVideo()", js())
        sheet().mBinding.titleInclude.ivPlayPause.performClick()
        pageSays("PAUSED")
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.runUntil(300) { false }
        assertEquals("javascript:playVideo()", js())
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.runUntil(300) { false }
        assertEquals("javascript:cueVideo('${mc.currentSource!!.videoId}')", js())
        assertEquals("Northern Sky", mc.currentSource!!.title)
    }

    @Test
    fun aPageErrorReloadsOnPlayAndWithTheScreenOffTheControlsWaitAndPlayingIsStopped() {
        playTonight()
        // A page error puts the controller in STATE_ERROR; play then cues the video again instead
        // of playing it.
        page.onError("150")
        assertEquals(PlayerState.STATE_ERROR, mc.playerState)
        sheet().mBinding.titleInclude.ivPlayPause.performClick()
        assertEquals("javascript:cueVideo('${mc.currentSource!!.videoId}')", js())
        // With the screen off, next and play taps change nothing, and a page that reports PLAYING
        // is paused.
        main.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF))
        AppHost.runUntil(300) { false }
        song().binding.playerBar.playNextImage.performClick()
        sheet().mBinding.titleInclude.ivPlayPause.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        pageSays("PLAYING")
        assertEquals("javascript:pauseVideo()", js())
    }

    @Test
    fun landscapeAndPictureInPictureMoveThePlayerViewOutOfTheSheetAndBack() {
        playTonight()
        // The container outside the sheet used for landscape and picture-in-picture.
        val pip = main.findViewById<ViewGroup>(R.id.fl_ytb_pip_container)
        val inSheet = sheet().mBinding.flYtbContainer
        val config = Configuration(main.resources.configuration)
        // Landscape moves the web view to that container and shows it; back asks for portrait, 1
        // being SCREEN_ORIENTATION_PORTRAIT; portrait moves the view back and hides the container.
        main.onConfigurationChanged(config.apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(web.parent === pip && pip.visibility == View.VISIBLE && main.isLandscape)
        main.onBackPressed()
        assertEquals(1, main.requestedOrientation)
        main.onConfigurationChanged(config.apply { orientation = Configuration.ORIENTATION_PORTRAIT })
        assertTrue(web.parent === inSheet && pip.visibility == View.GONE)
        // In picture-in-picture the view stays out of the sheet even across a landscape change,
        // and returns when that mode ends.
        main.onPictureInPictureModeChanged(true, config)
        assertTrue(web.parent === pip)
        main.onConfigurationChanged(config.apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertTrue(web.parent === pip)
        main.onPictureInPictureModeChanged(false, config)
        assertTrue(web.parent === inSheet && pip.visibility == View.GONE)
    }
}
