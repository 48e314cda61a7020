/*
 * Implements BasePlayer on an ExoPlayer and turns its listener events into PlayerState values,
 * progress reports and title updates for the callback. While the state is idle, setSource builds a
 * fresh ExoPlayer with the listener attached; otherwise it stops the current one. In both cases it
 * then loads a single media item and prepares it. play and pause only flip playWhenReady, and the
 * listener reports the resulting state. Progress polling starts when the player reaches READY and
 * is cancelled on idle, buffering, end and release.
 */
package player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import java.util.Collections

//基于EXO技术的播放器
class ExoMediaPlayer(context: Context) : BasePlayer(context) {

    var exoPlayer: ExoPlayer
    val tag = "ExoPlayer"
    var title = ""

    /**
     * This first instance has no listener attached. The first setSource call made while the state
     * is idle replaces it with one that has.
     */
    init {
        exoPlayer = ExoPlayer.Builder(context).build()
    }

    val eventListener = object : Player.Listener {
        override fun onMetadata(metadata: Metadata) {
            // Only IcyInfo entries update the title. Each match calls onTitleChanged, so the last
            // entry wins.
            for (i in 0 until metadata.length()) {
                when (val entry = metadata.get(i)) {
                    is IcyInfo -> {
                        title = entry.title ?: ""
                        callback?.onTitleChanged(title)
                    }
                }
            }
        }

        // A stop in playback is reported as pause only when coming from PLAYING. From any other
        // state it becomes IDLE.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                updateState(PlayerState.STATE_PLAYING)
            } else {
                if (state == PlayerState.STATE_PLAYING) {
                    updateState(PlayerState.STATE_PAUSE)
                } else {
                    updateState(PlayerState.STATE_IDLE)
                }
            }

            notifyState()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    updateState(PlayerState.STATE_IDLE)
                    notifyProgress(0, 0)
                    // removeCallbacksAndMessages(null) clears every pending post on the handler,
                    // which ends the progress loop.
                    handler.removeCallbacksAndMessages(null)
                }
                Player.STATE_BUFFERING -> {
                    updateState(PlayerState.STATE_BUFFERING)
                    // Playback resumes after buffering even if pause had cleared playWhenReady.
                    exoPlayer.playWhenReady = true//缓冲完成后继续播放
                    handler.removeCallbacksAndMessages(null)
                }
                // READY itself does not change the state. The state reported below is whatever was
                // stored last.
                Player.STATE_READY -> handler.postDelayed(progressRunnable, 500)
                Player.STATE_ENDED -> {
                    state = PlayerState.STATE_ENDED
                    // This is the final report at the end position. The next line cancels the
                    // repost it schedules.
                    notifyProgress(exoPlayer.duration, exoPlayer.currentPosition)
                    handler.removeCallbacksAndMessages(null)
                }
            }
            notifyState()
        }


        override fun onPlayerError(error: PlaybackException) {
            updateState(PlayerState.STATE_ERROR)

            stopPlayer()
            notifyState()
        }

    }

    override fun setSource(url: String) {
        if (state == PlayerState.STATE_IDLE) {
            //空闲状态下重新创建播放器
            exoPlayer.removeListener(eventListener)
            exoPlayer.release()
            exoPlayer = ExoPlayer.Builder(context).build()
            exoPlayer.playWhenReady = true
            exoPlayer.addListener(eventListener)
        } else {
            stopPlayer()
        }

        currentUrl = url
        val goalMusics = MediaItem.fromUri(Uri.parse(currentUrl))

        // Passing true resets playback to the item's default start position.
        exoPlayer.setMediaItems(Collections.singletonList(goalMusics), true)//设置媒体源
        exoPlayer.prepare()//播放器准备
    }

    override fun play() {
        exoPlayer.playWhenReady = true
    }

    override fun seekTo(position: Long) {
        exoPlayer.seekTo(exoPlayer.currentMediaItemIndex, position)
    }

    override fun pause(needFocus: Boolean) {
        exoPlayer.playWhenReady = false
    }

    override fun getDuration(): Long {
        return exoPlayer.duration
    }

    override fun getCurrentPosition(): Long {
        return exoPlayer.currentPosition
    }

    fun stopPlayer() {
        exoPlayer.stop()
    }

    fun release() {
        stopPlayer()
        updateState(PlayerState.STATE_IDLE)
        notifyState()
        handler.removeCallbacksAndMessages(null)
        // The callback is cleared only after the final IDLE report above, so that report still
        // reaches it.
        callback = null
        exoPlayer.apply {
            release()
            removeListener(eventListener)
        }
    }
}
