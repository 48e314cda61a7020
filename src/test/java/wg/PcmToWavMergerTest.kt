/*
 * Merges raw PCM segment files into one WAV file named by the recorder's fileSuffix in its
 * outputDir, then checks the 44-byte little-endian header, that the segments' bytes follow in
 * order, that the segment files are deleted, and that the listener hears of success with the final
 * path. The header numbers follow from mono 16-bit audio at 44100 Hz.
 */
package wg

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PcmToWavMergerTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun segmentsBecomeOneWaveFileAndTempFilesGo() {
        var finished: Pair<Boolean, String>? = null
        val recorder = AudioRecorder().apply {
            outputDir = folder.root.path
            fileSuffix = "take.wav"
            listener = object : RecordingListener {
                override fun onStarted() {}
                override fun onStatusChanged(status: AudioRecorder.Status) {}
                override fun onElapsedChanged(elapsedMillis: Long) {}
                override fun onMergeFinished(success: Boolean, path: String) { finished = success to path }
                override fun onAudioData(data: ByteArray, offset: Int, length: Int) {}
            }
        }
        val segments = listOf(byteArrayOf(1, 2, 3, 4), byteArrayOf(5, 6))
        // The merger is handed these paths directly, in this order, and it joins the segments in
        // that order.
        val paths = segments.mapIndexed { i, pcm -> File(folder.root, "temp_${i}_take.wav").apply { writeBytes(pcm) }.path }

        PcmToWavMerger(recorder, paths).merge()

        val wav = File(folder.root, "take.wav").readBytes()
        val header = ByteBuffer.wrap(wav, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(wav, 0, 4))
        // The RIFF size is 36 header bytes after this field plus the data: 36 + (4 + 2) = 42.
        assertEquals(36 + 6, header.getInt(4))
        assertEquals("WAVEfmt ", String(wav, 8, 8))
        assertEquals(1, header.getShort(22).toInt())
        assertEquals(44100, header.getInt(24))
        // The byte rate is 44100 Hz × 1 channel × 2 bytes = 88200.
        assertEquals(88200, header.getInt(28))
        assertEquals(16, header.getShort(34).toInt())
        assertEquals(6, header.getInt(40))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), wav.copyOfRange(44, wav.size))
        assertFalse(paths.any { File(it).exists() })
        // onMergeFinished must report success and the merged file's path.
        assertEquals(true to File(folder.root, "take.wav").path, finished)
    }
}
