/*
 * Callbacks through which AudioRecorder reports status, elapsed time, audio chunks and merge
 * results.
 */
package wg

interface RecordingListener {

    fun onStarted()
    fun onStatusChanged(status: AudioRecorder.Status)

    fun onElapsedChanged(elapsedMillis: Long)

    fun onMergeFinished(success: Boolean,path: String)

    fun onAudioData(buffer: ByteArray, offset: Int, length: Int)

}
