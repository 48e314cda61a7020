/*
 * Holds the state, current URL and main-thread Handler that concrete players share, and turns
 * positions into progress callbacks. updateState only stores a state; notifyState must follow to
 * report it. notifyProgress reports once, then posts progressRunnable 500 ms later, which calls
 * notifyProgress again. The loop runs until the handler's callbacks are removed.
 */
package player

import android.content.Context
import android.os.Handler
import android.os.Looper

//播放核心技术器
abstract class BasePlayer(var context: Context) {

    var callback: PlayerCallback<*>? = null

    val handler = Handler(Looper.getMainLooper())

    var state = PlayerState.STATE_IDLE
    var currentUrl = ""

    abstract fun setSource(url: String)

    abstract fun play()

    abstract fun pause(needFocus: Boolean)

    abstract fun seekTo(position: Long): Unit

    abstract fun getDuration(): Long

    abstract fun getCurrentPosition(): Long

    fun notifyState() {
        this.callback?.onStateChanged(status = state)
    }

    fun updateState(state: PlayerState) {
        this.state = state
    }

    fun formatTime(timeMs: Long): String {
        var tM = timeMs
        if (tM == -9223372036854775807L) {//未知时长
            tM = 0
        }
        // The time is rounded to the nearest second. For example, 59,500 ms becomes 60 s and
        // prints as 01:00, and 3,725,000 ms prints as 1:02:05.
        val totalSeconds = (Math.abs(tM) + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val prefix = if (tM < 0) "-" else ""
        return if (hours > 0) String.format(
            "%s%d:%02d:%02d",
            prefix,
            hours,
            minutes,
            seconds
        ) else String.format("%s%02d:%02d", prefix, minutes, seconds)
    }

    fun notifyProgress(duration: Long, current: Long) {
        this.callback?.onProgressChanged2(
            duration,
            current,
            formatTime(duration),
            formatTime(current)
        )
        handler.postDelayed(progressRunnable, 500)
    }

    //定时刷新播放进度
    val progressRunnable = Runnable { notifyProgress(getDuration(), getCurrentPosition()) }


}
