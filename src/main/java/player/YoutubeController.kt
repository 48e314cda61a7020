/*
 * Drives a YouTube player inside a web view by calling the page's JavaScript functions, and learns
 * duration, position and state back through PlayerListener. Duration and position are stored as
 * whole seconds and turned into milliseconds by the getters. State updates are posted to the
 * view's thread before notifyState runs.
 */
package player

import android.content.Context
import app.widget.YoutubePlayerView

class YoutubeController(context: Context) : BasePlayer(context) {
    @JvmField
    val webView: YoutubePlayerView = YoutubePlayerView(context).apply { loadVideo("", null) }
    private val listener = PlayerListener()
    private var duration: Long = 0
    override fun getDuration(): Long {
        // Example: onDuration(215.7) stores 215, so this returns 215000.
        return duration * 1000
    }

    private var position: Long = 0
    override fun getCurrentPosition(): Long {
        return position * 1000
    }

    override fun pause(pendingPause: Boolean) {
        // Passing false keeps an earlier pending flag in place; only play clears it.
        if (pendingPause)
            webView.pendingPause = pendingPause
        webView.loadUrl("javascript:pauseVideo()")
    }

    override fun play() {
        webView.pendingPause = false
        webView.loadUrl("javascript:playVideo()")
    }

    override fun setSource(url: String) {
        webView.loadUrl("javascript:stopVideo()")
        currentUrl = url
        webView.loadVideo(url, listener)
    }

    override fun seekTo(position: Long) {
        // Passes the position unchanged, as a double, to the page's onSeekTo.
        webView.loadUrl("javascript:onSeekTo(${position.toDouble()})")
    }

    fun stop() {
        webView.loadUrl("javascript:stopVideo()")
    }

    private fun getDurationWhenReady() {
        // Plays only if the web view reports it can play, otherwise does nothing.
        if (webView.getCanPlay()) play()
    }

    /**
     * States without a case here map to STATE_IDLE.
     */
    private fun YoutubePlayerView.PlayerState.toPlayerState() = when (this) {
        YoutubePlayerView.PlayerState.ENDED -> PlayerState.STATE_ENDED
        YoutubePlayerView.PlayerState.PLAYING -> PlayerState.STATE_PLAYING
        YoutubePlayerView.PlayerState.PAUSED -> PlayerState.STATE_PAUSE
        YoutubePlayerView.PlayerState.BUFFERING -> PlayerState.STATE_BUFFERING
        else -> PlayerState.STATE_IDLE
    }

    inner class PlayerListener : YoutubePlayerView.PlayerListener {
        override fun onDuration(duration: Double) {
            this@YoutubeController.duration = duration.toLong()
        }

        override fun onCurrentSeconds(currentSeconds: Double) {
            this@YoutubeController.position = currentSeconds.toLong()
        }

        override fun onStateChange2(state: YoutubePlayerView.PlayerState) {
            webView.post { this@YoutubeController.state = state.toPlayerState(); notifyState() }
            // Progress is polled on the main thread while the video plays.
            handler.removeCallbacks(progressRunnable); if (state == YoutubePlayerView.PlayerState.PLAYING) handler.post(progressRunnable)
        }

        override fun onReady() {
            webView.post { getDurationWhenReady() }
        }

        override fun onApiChange2(log: String) {
        }

        override fun onError2(error: String) {
            this@YoutubeController.state = PlayerState.STATE_ERROR
            this@YoutubeController.notifyState()
        }

        override fun onLog(log: String) {
        }
    }

}
