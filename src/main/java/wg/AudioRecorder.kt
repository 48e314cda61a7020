/*
 * Records PCM audio through an Android AudioRecord into a series of temporary segment files, and
 * later joins them into one WAV file through PcmToWavMerger. start runs a read loop on an IO
 * coroutine and a 200 ms Timer that counts elapsed time. The loop writes only while the shared
 * volatile status stays STATUS_START, so changing status from any thread ends the current segment.
 * Status changes, elapsed time, audio chunks and merge results all reach the caller through
 * RecordingListener.
 */
package wg

import android.media.AudioRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Timer
import java.util.TimerTask

class AudioRecorder {

    /**
     * The read loop compares against STATUS_START, so any other value, including STATUS_PAUSE,
     * ends the segment being written.
     */
    enum class Status {
        STATUS_IDLE,
        STATUS_START,
        STATUS_PAUSE
    }

    @JvmField
    var audioRecord: AudioRecord? = null

    @JvmField
    var listener: RecordingListener? = null

    /**
     * 缓冲区字节大小
     */
    var bufferSize: Int = 0

    private var recordingJob: CoroutineScope? = null

    private var mergeJob: CoroutineScope? = null

    /**
     * 临时文件
     */
    @JvmField
    val tempFileNames = mutableListOf<String>()

    /**
     * wav文件后缀
     */
    var fileSuffix: String = ""

    /**
     * 输出文件目录
     */
    @JvmField
    var outputDir: String = ""


    /**
     * Volatile because the IO coroutine's loop reads this field while other threads write it to
     * stop recording.
     */
    @Volatile
    @JvmField
    var status: Status = Status.STATUS_IDLE

    private var timer: Timer? = null

    private var positionTask: PositionTimerTask? = null

    /**
     * Kept across startTimer calls so a resumed session keeps counting; only cancelTimers(false)
     * sets it back to zero.
     */
    private var elapsedMillis = 0L

    inner class PositionTimerTask : TimerTask() {

        override fun run() {
            // With a 0 ms delay the first tick fires at once, so after ticks at 0, 200 and 400 ms
            // the value is 600; the callback runs on the Timer thread.
            elapsedMillis += 200
            listener?.onElapsedChanged(elapsedMillis)
        }
    }


    fun recordingAndSave() {
        recordingJob?.cancel()
        recordingJob = CoroutineScope(Dispatchers.IO)
        recordingJob?.launch {
            audioRecord?.startRecording()
            val status = Status.STATUS_START
            val size = bufferSize
            val buffer = ByteArray(size)

            //使用时，注意先对参数进行判空
            var fos: FileOutputStream? = null
            try {
                // The index is the current list size, so successive starts write temp_0_, temp_1_
                // and so on, each followed by fileSuffix, as separate segments under outputDir.
                val tmpFileName = "temp_" + tempFileNames.size + "_" + fileSuffix
                tempFileNames.add(tmpFileName)
                fos = FileOutputStream(File(outputDir + File.separator + tmpFileName))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            if (fos == null) {
                audioRecord?.stop()
                this@AudioRecorder.status = Status.STATUS_IDLE
                listener?.onStatusChanged(Status.STATUS_IDLE)
                return@launch
            }

            // Status changes only after the file open; if opening failed, recording stops and
            // the listener is told the recorder is idle.
            this@AudioRecorder.status = status
            listener?.onStatusChanged(status)

            try {
                while (this@AudioRecorder.status === status) {
                    val read = audioRecord!!.read(buffer, 0, bufferSize)
                    // Only positive counts are written; zero or a negative result from
                    // AudioRecord.read is skipped.
                    if (read > 0) {
                        fos?.let {
                            it.write(buffer, 0, read)
                            // The same buffer is refilled on the next read, so a listener that
                            // keeps the data must copy the given range.
                            listener?.onAudioData(buffer, 0, read)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                this@AudioRecorder.status = Status.STATUS_IDLE
                listener?.onStatusChanged(Status.STATUS_IDLE)
            } finally {
                // Runs on normal exit, on exceptions and on cancellation, so each segment file is
                // closed.
                fos?.let {
                    it.close()
                }
            }
        }
    }


    fun reset() {
        tempFileNames.clear()
        // Clears the segment names so the next start begins again at temp_0_.
        cancelTimers(false)
    }

    fun initAudioRecord() {
        audioRecord?.release()
        audioRecord = AudioRecord(1, 44100, 16, 2, bufferSize)
    }

    fun start() {
        recordingAndSave()
        startTimer()
    }

    fun merge(filePaths: List<String>) {
        // Each call starts a new IO scope and keeps only the latest one in mergeJob for
        // stopRecording to cancel.
        mergeJob = CoroutineScope(Dispatchers.IO).also { it.launch { PcmToWavMerger(this@AudioRecorder, filePaths).merge() } }
    }

    /**
     * Unlike stopRecording, this sets audioRecord to null and does not notify the listener.
     */
    fun release() {
        audioRecord?.release()
        audioRecord = null
        recordingJob?.cancel()
        status = Status.STATUS_IDLE
        cancelTimers(false)
    }

    fun stopRecording() {
        audioRecord?.release()
        recordingJob?.cancel()
        mergeJob?.cancel()
        status = Status.STATUS_IDLE
        listener?.onStatusChanged(status)

        cancelTimers(false)
    }

    fun startTimer() {
        // Passing true keeps elapsedMillis, so a restart continues from the saved time; a
        // cancelled Timer cannot be rescheduled, so a new one is created.
        cancelTimers(true)

        timer = Timer()
        val task = PositionTimerTask()
        positionTask = task
        timer?.schedule(task, 0, 200)
    }


    fun cancelTimers(saved: Boolean) {
        positionTask?.cancel()
        timer?.cancel()
        if (!saved)elapsedMillis = 0
    }



    companion object{
        /**
         * One shared recorder created on first access under a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AudioRecorder()
        }

    }

}
