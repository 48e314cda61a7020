/*
 * Checks RecordController's playlist rules on three bare KaraokeRecordDB records with no app
 * screens: in order, next wraps from last to first but previous stops at the first; single cycle
 * repeats the same record; shuffle stays in the list; and a record that ends does not move on.
 */
package player

import android.app.Application
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistControllerTest {
    /**
     * Ids 1 to 3 with paths /records/0.wav to /records/2.wav, so each path names its list index.
     */
    private val records = MutableList(3) { KaraokeRecordDB(id = it + 1L, path = "/records/$it.wav") }
    private val controller = RecordController(RuntimeEnvironment.getApplication())

    /** Playing a record sets the process-wide source type; the app tests that follow start as a new process would. */
    @After
    fun resetSourceType() {
        PlaySourceHolder.currentSourceType = PlaySourceType.MUSIC_TYB
    }

    /**
     * By identity, so only the very record objects given count.
     */
    private fun playingIndex() = records.indexOfFirst { it === controller.currentSource }

    @Test
    fun inOrderNextWrapsToFirstAndPreviousStopsAtFirst() {
        // Starting at index 2, the last, next goes to 0, and previous from 0 stays at 0.
        controller.setSourcesAndPlay(records, 2)
        assertEquals("/records/2.wav", controller.player.currentUrl)
        controller.playNext()
        assertEquals(0, playingIndex())
        controller.playPrevious()
        assertEquals(0, playingIndex())
        controller.playNext()
        controller.playPrevious()
        assertEquals(0, playingIndex())
        assertEquals("/records/0.wav", controller.player.currentUrl)
    }

    @Test
    fun singleCycleRepeatsAndShuffleStaysInTheList() {
        controller.setSourcesAndPlay(records, 1)
        controller.playMode = PlayMode.LOOP_PLAY
        controller.playNext()
        controller.playPrevious()
        assertSame(records[1], controller.currentSource)
        controller.playMode = PlayMode.SHUFFLE_PLAY
        repeat(10) { controller.playNext(); controller.playPrevious() }
        assert(playingIndex() in 0..2)
    }

    @Test
    fun recordsDoNotMoveOnWhenOneEnds() {
        controller.setSourcesAndPlay(records, 0)
        controller.onStateChanged(PlayerState.STATE_ENDED)
        assertSame(records[0], controller.currentSource)
        assertEquals(PlayerState.STATE_ENDED, controller.playerState)
    }
}
