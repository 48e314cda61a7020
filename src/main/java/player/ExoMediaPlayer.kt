package player

import android.content.Context
import android.net.Uri
import app.listeners.f1_2
import app.listeners.i1_2
import app.listeners.q_2
import app.listeners.s1_2
import app.listeners.u0_2
import java.util.Collections

//基于EXO技术的播放器
class ExoMediaPlayer(context: Context) : BasePlayer(context) {

    var exoPlayer: s1_2
    val tag = "ExoPlayer"
    var title = ""

    init {
        val builder = q_2.b_2(context)
        ed.a_2.e(!builder.q)
        builder.q = true
        exoPlayer = s1_2(builder)
    }

    val eventListener = object : i1_2.d_2 {
        override fun onMetadata(metadata: xb.a_2) {
            // Only bc.c_2 entries update the title. Each match calls onTitleChanged, so the last
            // entry wins.
            for (i in 0 until metadata.a.size) {
                when (val entry = metadata.a[i]) {
                    is bc.c_2 -> {
                        title = entry.b
                        callback?.onTitleChanged(title)
                    }
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                updateState(PlayerState.STATE_PLAYING)
            } else {
                // Leaving playback counts as a pause only when coming from STATE_PLAYING. From any
                // other state it becomes STATE_IDLE.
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
                i1_2.STATE_IDLE -> {
                    updateState(PlayerState.STATE_IDLE)
                    // This pushes 0/0 progress first, so the following removeCallbacksAndMessages
                    // also cancels the repost that notifyProgress just scheduled.
                    notifyProgress(0, 0)
                    handler.removeCallbacksAndMessages(null)
                }
                i1_2.STATE_BUFFERING -> {
                    updateState(PlayerState.STATE_BUFFERING)
                    exoPlayer.v(true)//缓冲完成后继续播放
                    handler.removeCallbacksAndMessages(null)
                }
                // READY leaves state unchanged and only starts the 500 ms progress polling.
                i1_2.STATE_READY -> handler.postDelayed(progressRunnable, 500)
                i1_2.STATE_ENDED -> {
                    // The final progress is pushed before the repost is cleared, so listeners see
                    // the end position.
                    state = PlayerState.STATE_ENDED
                    notifyProgress(exoPlayer.duration, exoPlayer.currentPosition)
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Every playback state change is reported, including READY, where state is unchanged.
            notifyState()
        }


        override fun onPlayerError(error: f1_2) {
            updateState(PlayerState.STATE_ERROR)

            stopPlayer()
            notifyState()
        }

    }

    override fun setSource(url: String) {
        // release leaves state IDLE, so the next call builds a fresh player and attaches
        // eventListener. In other states the existing player is stopped and reused.
        if (state == PlayerState.STATE_IDLE) {
            //空闲状态下重新创建播放器
            val builder = q_2.b_2(context)
            ed.a_2.e(!builder.q)
            builder.q = true
            exoPlayer = s1_2(builder)
            exoPlayer.v(true)
            exoPlayer.K(eventListener)
        } else {
            stopPlayer()
        }

        currentUrl = url
        val goalMusics = u0_2.b(Uri.parse(currentUrl))

        // This replaces the whole playlist with this single item.
        exoPlayer.Z(Collections.singletonList(goalMusics), true)//设置媒体源
        exoPlayer.a()//播放器准备
    }

    override fun play() {
        exoPlayer.v(true)
    }

    override fun seekTo(position: Long) {
        exoPlayer.h(exoPlayer.C(), position)
    }

    override fun pause(needFocus: Boolean) {
        exoPlayer.v(false)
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
        // callback is cleared only after the final notifyState, so listeners still receive
        // STATE_IDLE.
        callback = null
        exoPlayer.apply {
            release()
            n(eventListener)
        }
    }
}
