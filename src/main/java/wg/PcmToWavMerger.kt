/*
 * Joins recorded PCM segment files, in list order, into one WAV file named fileSuffix inside the
 * recorder's outputDir. It writes a 44-byte header sized from the summed segment lengths, appends
 * each segment, deletes the segments, and reports the result to the recorder's listener.
 */
package wg

import k9.wavHeader
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class PcmToWavMerger(val recorder: AudioRecorder, val filePaths: List<String>) {


    fun merge() {
        var success = true
        val path = recorder.outputDir + File.separator + recorder.fileSuffix
        try {
            val audioFile = File(path)
            if (audioFile.exists()) {
                audioFile.delete()
            }
            val wavFile = File(path)
            // Total data length for the header: segments of 1000 and 2000 bytes give 3000, making
            // a 3044-byte file.
            var l = 0L
            filePaths.map {
                File(it)
            }.forEach {
                l += it.length()
            }

            // 44 字节的 wav 头：单声道, 44100Hz, 16 位
            wavFile.sink().buffer().use { it.write(wavHeader(l, 1, 44100, 16), 0, 44) }

            filePaths.forEach {
                val tmpFile = File(it)
                wavFile.sink(true).buffer().use { sink ->
                    FileInputStream(tmpFile).source().use(sink::writeAll)
                }
            }

            //删除临时文件
            filePaths.forEach {
                val tempFile = File(it)
                if (tempFile.exists()) {
                    tempFile.delete()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        }
        if (success) {
            recorder.listener?.onMergeFinished(true, path)
        } else {
            recorder.listener?.onMergeFinished(false, path)
            // After reporting failure, error throws an IllegalStateException out of the merge
            // coroutine.
            error("pcm to wav failed")
        }

    }
}
