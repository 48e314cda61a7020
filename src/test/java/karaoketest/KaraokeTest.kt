/*
 * Drives the karaoke screen end to end under Robolectric. Each test starts a local server and the
 * app, reaches KaraokeActivity the way a user does from Home's plate and song page, then taps its
 * views. It checks the JavaScript sent to the player's web view, toasts, icons, database rows and
 * files. The YouTube page is played by calling its JavaScript interface directly, the microphone
 * by a ShadowAudioRecord source that paces reads in real time and logs what it gives out, and the
 * speaker by an AudioTrack listener. The @After step undoes that process-wide state so no
 * microphone source, listener or recorder status leaks into the next test.
 */
package karaoketest

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.YoutubePlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.home.Plate5SongListFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeActivity
import com.solsazo.sybezo.ui.karaoke.KaraokeExplainActivity
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment
import com.solsazo.sybezo.ui.play.PlayDetailSongFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import player.PlayerState
import start.AppHost
import wg.AudioRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

/** Home's "Tonight" plate holds Paper Moon (no backing track), Harbor Lights (backing track ATMuDJawTgs), Northern Sky, Last Train Home. */
@RunWith(RobolectricTestRunner::class)
class KaraokeTest {
    /**
     * Built per test instance, since JUnit makes a new instance for each test; stop() shuts it
     * down after each test.
     */
    private val server = AppHost.startServer()
    private lateinit var karaoke: KaraokeActivity

    @After
    fun stop() {
        server.stop()
        // Detaches the fake microphone and speaker; both are registered on Robolectric's static
        // shadows and would otherwise outlive this test.
        ShadowAudioRecord.clearSource()
        ShadowAudioTrack.removeAudioDataListener(speaker)
        AudioRecorder.instance.release() // one recorder for the whole process: the next test starts idle
    }

    /**
     * These getters read karaoke afresh on each call, so they only work after singFromTheSongPage
     * has set it.
     */
    private val mc get() = karaoke.musicController
    private val web get() = mc.player.webView
    /**
     * The object the page calls back through; tests call its methods directly to play the part of
     * the YouTube page.
     */
    private val page get() = shadowOf(web).getJavascriptInterface("YtbInterface") as YoutubePlayerView.JsInterface
    /**
     * Player commands reach the web view as javascript: URLs, so the last loaded URL is the last
     * command sent.
     */
    private fun js() = shadowOf(web).lastLoadedUrl
    private val b get() = karaoke.mBinding
    /**
     * The resource id the current drawable was made from, which tells which icon a button shows.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun views(root: View) = AppHost.all(root)

    /** The microphone: 16-bit samples of a rising ramp, at the rate of 44.1 kHz mono; what it hands out is kept in [heard]. */
    private val heard = ByteArrayOutputStream()
    private fun microphone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        var sample = 0
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            // A stopped microphone hands out nothing more, at once.
            val ready = System.currentTimeMillis() + sizeInBytes * 1000L / 88_200
            while (System.currentTimeMillis() < ready) {
                // Any status but STATUS_START ends the read with -3,
                // AudioRecord.ERROR_INVALID_OPERATION, and none of it reaches heard, so nothing
                // counts while the take is paused or stopped.
                if (AudioRecorder.instance.status != AudioRecorder.Status.STATUS_START) return -3
                Thread.sleep(5)
            }
            // Writes each sample low byte first; sample is a field of the source, so the ramp
            // carries on across reads and across both parts of a take.
            for (i in 0 until sizeInBytes / 2) {
                audioData[offsetInBytes + 2 * i] = sample.toByte(); audioData[offsetInBytes + 2 * i + 1] = (sample shr 8).toByte()
                // Masking keeps the ramp in 0..32767: from 32,760 the next sample is 32,797 and
                // 0x7fff, which is 29.
                sample = (sample + 37) and 0x7fff
            }
            // The recorder reads on its own thread while the test reads heard, hence the lock on
            // both sides.
            synchronized(heard) { heard.write(audioData, offsetInBytes, sizeInBytes) }
            return sizeInBytes
        }
    })

    /** Home's "Tonight" plate, its first row, then the song page's karaoke button: KaraokeActivity as the app starts it. */
    private fun singFromTheSongPage(): KaraokeActivity {
        val main: MainActivity = AppHost.startApp()
        // Home's first RecyclerView holds the plates; rows exist only for what is laid out, so the
        // list is scrolled to its end on each try until the Tonight title shows, since the data
        // arrives from the server later.
        val list = views(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()).filterIsInstance<RecyclerView>().first()
        check(AppHost.runUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); views(list).any { it is TextView && it.isShown && it.text == "Tonight" } })
        views(list).first { it is TextView && it.id == R.id.tv_title && it.text == "Tonight" }.performClick()
        // The plate's songs load after the fragment opens, so the test waits for its adapter to
        // hold data.
        check(AppHost.runUntil { AppHost.visibleFragments(main).any { it is Plate5SongListFragment && it.songAdapter.data.isNotEmpty() } })
        val rows = AppHost.visibleFragments(main).first { it is Plate5SongListFragment }.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // requestLayout lets the RecyclerView bind its rows on the next pass; position 0 is Paper
        // Moon.
        check(AppHost.runUntil { rows.requestLayout(); rows.findViewHolderForAdapterPosition(0) != null })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The song page counts as open only once the bottom sheet has fully expanded.
        check(AppHost.runUntil { AppHost.visibleFragments(main).any { it is PlayDetailSongFragment } && main.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED })
        val song = AppHost.visibleFragments(main).first { it is PlayDetailSongFragment } as PlayDetailSongFragment
        song.binding.playerBar.rightContainer.performClick()
        // Robolectric records a started activity instead of launching it, so the intent is taken
        // from the application and built by hand below, keeping whatever extras the app put in it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent?.component?.className == KaraokeActivity::class.java.name) { "no KaraokeActivity: $intent" }
        karaoke = Robolectric.buildActivity(KaraokeActivity::class.java, intent).setup().get()
        // A condition that never holds makes runUntil just let the app run for the whole limit,
        // here so the new activity can load its page and data.
        AppHost.runUntil(500) { false }
        return karaoke
    }

    /**
     * Reports a page state through the interface, then lets the app react before the test looks.
     */
    private fun pageSays(state: String) { page.onStateChange(state); AppHost.runUntil(300) { false } }

    @Test
    fun singAndRecordInTwoPartsSavesAWaveFileAndItsRecord() {
        // The source must be set before recording starts so the recorder reads the ramp.
        microphone()
        singFromTheSongPage()
        assertEquals("Paper Moon", b.tvTitle.text.toString())
        assertTrue(web.parent === b.flYtbContainer)
        // The karaoke player loads its HTML page with the first song's video id in it.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("videoId: 'bkQfyy_KV5z'"))
        page.onReady(); pageSays("PLAYING")
        // While playing, the play button sends pauseVideo; the icon changes only once the page
        // reports PAUSED.
        b.layoutPlayControl.ivPlay.performClick()
        assertEquals("javascript:pauseVideo()", js())
        pageSays("PAUSED")
        assertEquals(R.drawable.icon_kalaok_play, icon(b.layoutPlayControl.ivPlay))
        b.layoutPlayControl.ivPlay.performClick()
        assertEquals("javascript:playVideo()", js())
        // Page values are seconds: 228 s gives a bar max of 228,000 ms and the label 03:48, and 10
        // s a progress of 10,000.
        page.duration("228"); page.currentSeconds("10"); pageSays("PLAYING")
        assertTrue(AppHost.runUntil { b.seekBar.max == 228_000 && b.seekBar.progress == 10_000 && b.tvDuration.text.toString() == "03:48" })
        val seek = shadowOf(b.seekBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(b.seekBar)
        // Seeking sends whole seconds: 65,400 ms goes out as onSeekTo(65.0), the 400 ms dropped.
        b.seekBar.progress = 65_400
        seek.onProgressChanged(b.seekBar, 65_400, true)
        seek.onStopTrackingTouch(b.seekBar)
        assertEquals("javascript:onSeekTo(65.0)", js())

        // Paper Moon has no backing track; the next song has one.
        b.layoutModelChoose.tvBz.performClick()
        assertEquals(karaoke.getString(R.string.video_no_bz), toast())
        b.layoutPlayControl.ivNext.performClick()
        assertEquals("Harbor Lights", b.tvTitle.text.toString())
        // tvBz cues the backing video and tvYc another video; both are cued rather than played.
        b.layoutModelChoose.tvBz.performClick()
        assertEquals("javascript:cueVideo('ATMuDJawTgs')", js())
        b.layoutModelChoose.tvYc.performClick()
        assertEquals("javascript:cueVideo('zHYIa4UOrGN')", js())
        b.layoutPlayControl.ivPrevious.performClick()
        assertEquals("Paper Moon", b.tvTitle.text.toString())

        // Record: the microphone permission first, then two parts with a pause between them.
        val record = b.layoutRecordControl.playLastImage
        // Without the permission the first tap only asks for it; the second, after granting,
        // starts recording.
        record.performClick()
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(karaoke).lastRequestedPermission?.requestedPermissions?.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        record.performClick()
        // On failure the message is the recorder's status.
        assertTrue(AudioRecorder.instance.status.toString(), AppHost.runUntil { icon(record) == R.drawable.icon_play_pause_big })
        assertEquals(View.VISIBLE, b.layoutRecording.container.visibility)
        AppHost.runUntil(600) { false }
        // Pausing the take pauses the video too.
        record.performClick()
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_PAUSE })
        assertEquals("javascript:pauseVideo()", js())
        AppHost.runUntil(300) { false }
        record.performClick()
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START })
        AppHost.runUntil(600) { false }
        // playContainer ends the take: the parts become one WAV file, a KaraokeRecordDB row is
        // saved and the record list shows it.
        b.layoutRecordControl.playContainer.performClick()
        assertTrue(AppHost.runUntil { b.rvRecord.visibility == View.VISIBLE && karaoke.recordAdapter.data.size == 1 })

        val row = LitePal.findAll(KaraokeRecordDB::class.java).single()
        // 6 is Paper Moon's video data id.
        assertEquals(6, row.video_data_id)
        val wav = File(row.path).readBytes()
        // The canonical WAV header is 44 little-endian bytes; the int at offset 40 is the size of
        // the sample data that follows.
        val header = ByteBuffer.wrap(wav, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(wav, 0, 4))
        assertEquals(wav.size - 44, header.getInt(40))
        val pcm = synchronized(heard) { heard.toByteArray() }
        // More than 44,100 bytes, half a second at 88,200 bytes a second.
        assertTrue(pcm.size > 88_200 / 2)
        // The file's body equals, byte for byte, what the microphone handed out across both parts:
        // nothing is lost, repeated or padded when the parts are joined.
        assertArrayEquals(pcm, wav.copyOfRange(44, wav.size))
        // Only the final file is left in its folder; the part files are gone.
        assertEquals(listOf(row.path.substringAfterLast('/')), File(row.path).parentFile!!.list()!!.toList())

        // Help, then collecting the song and letting it go again.
        b.ivHelp.performClick()
        assertEquals(KaraokeExplainActivity::class.java.name, shadowOf(karaoke).nextStartedActivity.component!!.className)
        // The collect button toggles: the first tap saves a KaraokeSongDB row for song 6, the
        // second deletes it.
        b.layoutRecordControl.playNextContainer.performClick()
        assertEquals(R.drawable.icon_kalaok_collected, icon(b.layoutRecordControl.playImage))
        assertEquals(listOf(6), LitePal.findAll(KaraokeSongDB::class.java).map { it.video_data_id })
        b.layoutRecordControl.playNextContainer.performClick()
        assertEquals(R.drawable.icon_kalaok_collecte_normal, icon(b.layoutRecordControl.playImage))
        assertEquals(0, LitePal.count(KaraokeSongDB::class.java))
    }

    @Test
    fun whileRecordingTheSongStaysAndRestartBeginsTheTakeAgainFromTheStart() {
        microphone()
        // Granted up front, so the first tap starts recording at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        singFromTheSongPage()
        page.onReady(); pageSays("PLAYING")
        val record = b.layoutRecordControl.playLastImage
        record.performClick()
        // Recording hides the mode choice.
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START && b.layoutModelChoose.container.visibility == View.GONE })
        // While a take is under way, next is refused with a toast, and neither next nor previous
        // changes the song.
        b.layoutPlayControl.ivNext.performClick()
        assertEquals(karaoke.getString(R.string.sing_now_complete_first), toast())
        b.layoutPlayControl.ivPrevious.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        // A paused take holds the song too.
        record.performClick()
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_PAUSE })
        b.layoutPlayControl.ivNext.performClick()
        assertEquals("Paper Moon", mc.currentSource!!.title)
        record.performClick()
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START })
        AppHost.runUntil(600) { false }
        // Each take gets its own file suffix, so a new suffix shows the restart began a new take.
        val firstTake = AudioRecorder.instance.fileSuffix
        // Restart plays the video again and starts the recorder over.
        b.layoutRecordControl.playLastContainer.performClick()
        assertEquals("javascript:playVideo()", js())
        assertTrue(AppHost.runUntil { AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START && AudioRecorder.instance.fileSuffix != firstTake })
        // Only one part file remains, index 0 of the new suffix: no part of the first take is
        // kept.
        assertEquals(listOf("temp_0_" + AudioRecorder.instance.fileSuffix), AudioRecorder.instance.tempFileNames)
        AppHost.runUntil(600) { false }
        b.layoutRecordControl.playContainer.performClick()
        assertTrue(AppHost.runUntil { karaoke.recordAdapter.data.size == 1 })
        // Finishing returns the recorder to idle and brings the mode choice back.
        assertEquals(AudioRecorder.Status.STATUS_IDLE, AudioRecorder.instance.status)
        assertEquals(View.VISIBLE, b.layoutModelChoose.container.visibility)
    }

    @Test
    fun aRefusedMicrophoneIsExplainedAndNothingIsRecorded() {
        // No microphone source is set here, as nothing should be read.
        singFromTheSongPage()
        b.layoutRecordControl.playLastImage.performClick()
        // The request the first tap made, answered below by hand as denied.
        val asked = shadowOf(karaoke).lastRequestedPermission
        // With the rationale flag set, the denial leads to the explaining dialog.
        shadowOf(karaoke.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        // The platform's microphone permission group, which the explaining dialog names.
        shadowOf(karaoke.packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply { name = "android.permission-group.MICROPHONE"; packageName = "android"; labelRes = android.R.string.unknownName })
        karaoke.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        AppHost.runUntil(500) { false }
        val why = ShadowDialog.getLatestDialog()
        assertTrue(why.isShowing)
        assertTrue(AppHost.texts(why.window!!.decorView).contains(karaoke.getString(R.string.record_permission_tip)))
        // A refusal leaves the recorder idle and the recording panel hidden.
        assertEquals(AudioRecorder.Status.STATUS_IDLE, AudioRecorder.instance.status)
        assertEquals(View.GONE, b.layoutRecording.container.visibility)
    }

    /** A take of Paper Moon (song 6) made earlier by the signed-out user: [seconds] of 44.1 kHz mono 16-bit WAV. */
    private fun take(n: Int, seconds: Int): KaraokeRecordDB {
        // 88,200 bytes is one second; byte i is i*n cut to 8 bits, so each take's content differs
        // and can be matched to what the speaker plays.
        val pcm = ByteArray(88_200 * seconds) { (it * n).toByte() }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "take$n.wav")
        file.writeBytes(k9.wavHeader(pcm.size.toLong(), 1, 44100, 16) + pcm)
        // Saved as song 6 with seconds*1000 as the third value; the last value grows with n, and
        // the list later shows take 3 first.
        return KaraokeRecordDB(0L, 6, seconds * 1000L, file.path, "", 1_000L * n).apply { save() }
    }

    /** The speaker: keeps what is played. */
    private val played = ByteArrayOutputStream()
    /**
     * Called with the bytes of each write to an AudioTrack, from the playback thread, hence the
     * lock.
     */
    private val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, bytes, _ -> synchronized(played) { played.write(bytes) } }

    /**
     * Waits for ExoPlayer, whose playback thread works in steps of 10 ms on the looper clock and whose audio
     * track Robolectric drains at once: [done] is checked before each step, so the test sees a state before
     * the player moves on.
     */
    private fun playUntil(done: () -> Boolean): Boolean {
        // Gives up after 20 s of real time and returns the final check.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // Advances the looper clock one 10 ms step, then sleeps so the playback thread can
            // carry it out.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * The player sheet is found by its tag; it is gone once its take is deleted.
     */
    private fun playSheet() = karaoke.supportFragmentManager.findFragmentByTag("KaraokePlayFragment") as KaraokePlayFragment

    @Test
    fun aTakePlaysInTheSheetPausesStepsSeeksAndIsDeletedAfterConfirming() {
        // Registered before anything plays, so played holds every byte written.
        ShadowAudioTrack.addAudioDataListener(speaker)
        // Three 60 s takes of song 6, which the karaoke screen lists when it opens.
        val takes = (1..3).map { take(it, 60) }
        singFromTheSongPage()
        assertTrue(AppHost.runUntil { karaoke.recordAdapter.data.size == 3 })
        assertEquals(View.VISIBLE, b.rvRecord.visibility)
        val work = karaoke.getString(R.string.karaoke_work)
        // Newest first, so position 1 is take 2.
        assertEquals(listOf("${work}3", "${work}2", "${work}1"), AppHost.texts(b.rvRecord))
        b.rvRecord.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val rc = karaoke.recordController
        assertTrue(playUntil { rc.playerState == PlayerState.STATE_PLAYING })
        val sheet = playSheet().mBinding
        assertEquals(takes[1].path, rc.currentSource!!.path)
        assertEquals("${work}2", sheet.titleText.text.toString())
        // While playing, the button shows the pause icon.
        assertEquals(R.drawable.icon_play_pause, icon(sheet.playButton))
        sheet.playButton.performClick()
        assertTrue(playUntil { rc.playerState == PlayerState.STATE_PAUSE })
        assertEquals(R.drawable.icon_play_play, icon(sheet.playButton))
        val heardFromSpeaker = synchronized(played) { played.toByteArray() }
        assertTrue(heardFromSpeaker.size > 1000)
        // Playback starts at the first sample after the 44-byte header and writes the bytes
        // unchanged.
        assertArrayEquals(File(takes[1].path).readBytes().copyOfRange(44, 44 + heardFromSpeaker.size), heardFromSpeaker)

        // Dragging the bar moves the take to the dropped position.
        assertTrue(playUntil { sheet.seekBar.max == 60_000 && sheet.endTimeText.text.toString() == "01:00" })
        val seek = shadowOf(sheet.seekBar).onSeekBarChangeListener
        seek.onStartTrackingTouch(sheet.seekBar)
        sheet.seekBar.progress = 7_000
        seek.onProgressChanged(sheet.seekBar, 7_000, true)
        seek.onStopTrackingTouch(sheet.seekBar)
        // Unlike the web player, a take seeks to the exact millisecond.
        assertEquals(7_000L, rc.player.getCurrentPosition())

        // Played to its end, the take starts again on play.
        seek.onStartTrackingTouch(sheet.seekBar)
        // 59,800 ms is 200 ms before the end, so one play runs out quickly.
        sheet.seekBar.progress = 59_800
        seek.onProgressChanged(sheet.seekBar, 59_800, true)
        seek.onStopTrackingTouch(sheet.seekBar)
        sheet.playButton.performClick()
        assertTrue(playUntil { rc.playerState == PlayerState.STATE_ENDED || rc.playerState == PlayerState.STATE_IDLE })
        // Play after the end starts the take again from near zero.
        sheet.playButton.performClick()
        assertTrue(playUntil { rc.playerState == PlayerState.STATE_PLAYING })
        assertTrue(rc.player.getCurrentPosition() < 5_000)

        // Newest first: "previous" goes to take 3 and stops there, "next" runs down to take 1.
        sheet.playLastButton.performClick()
        assertEquals("${work}3", sheet.titleText.text.toString())
        assertEquals(R.drawable.icon_play_last_not_clickable, icon(sheet.playLastButton))
        sheet.playLastButton.performClick()
        assertEquals(takes[2].path, rc.currentSource!!.path)
        // Two taps of next go from take 3 through take 2 to take 1, the last row.
        sheet.playNextButton.performClick(); sheet.playNextButton.performClick()
        assertEquals("${work}1", sheet.titleText.text.toString())
        assertEquals(R.drawable.icon_play_next_not_clickable, icon(sheet.playNextButton))
        assertEquals(takes[0].path, rc.player.currentUrl)

        // Delete asks first; cancelling keeps the take, confirming removes its file and row.
        sheet.deleteText.performClick()
        var ask = ShadowDialog.getLatestDialog()
        assertEquals(karaoke.getString(R.string.delete_ask), ask.findViewById<TextView>(R.id.tv_content).text.toString())
        ask.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(File(takes[0].path).exists())
        sheet.deleteText.performClick()
        ask = ShadowDialog.getLatestDialog()
        // Confirming deletes the file and row, closes the dialog and sheet, and drops take 1 from
        // the list.
        ask.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(AppHost.runUntil { karaoke.recordAdapter.data.size == 2 })
        assertTrue(!File(takes[0].path).exists())
        assertEquals(listOf(takes[1].path, takes[2].path), LitePal.findAll(KaraokeRecordDB::class.java).map { it.path })
        assertTrue(!ask.isShowing && karaoke.supportFragmentManager.findFragmentByTag("KaraokePlayFragment") == null)
        assertEquals(listOf("${work}2", "${work}1"), AppHost.texts(b.rvRecord))
    }
}
