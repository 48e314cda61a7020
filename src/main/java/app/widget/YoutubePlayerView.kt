/*
 * A WebView that hosts a YouTube player page from the app's assets. Kotlin drives it with
 * JavaScript calls (playVideo, pauseVideo, cueVideo), and the page reports back through the
 * "YtbInterface" bridge to a PlayerListener. The first loadVideo loads the HTML template. Once the
 * page reports onReady, later loads only cue the new id. The canPlay flag closes when a tracked
 * activity pauses or the screen turns off, and a PLAYING report while it is closed pauses playback
 * again. init registers a screen receiver and a lifecycle callback, and destroy() unregisters
 * them.
 */
package app.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import app.lifecycle.ActivityLifecycleTracker
import app.misc.ActivityStack
import java.nio.charset.Charset
import java.lang.reflect.Field

@SuppressLint("PrivateApi", "SetJavaScriptEnabled")
class YoutubePlayerView(context: Context) : WebView(context, null) {
    private val screenReceiver: ScreenStateReceiver
    private var listener: PlayerListener? = null
    private var playerReady = false
    /**
     * While true, setCanPlay(true) pauses instead of playing. Only pauseVideo2(true) sets it;
     * callers can reset it directly.
     */
    var pendingPause = false
    private val jsInterface = JsInterface()
    /**
     * Gate checked whenever the page reports PLAYING.
     */
    private var canPlay = true

    /**
     * Holds a hidden static platform field. It stays null when the class or field cannot be found,
     * and destroy then skips it.
     */
    private var browserFrameConfigField: Field? = null

    private val lifecycleListener = object : ActivityLifecycleTracker.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {

        }

        // Any tracked activity pausing closes the gate and pauses the video. Resuming does not
        // reopen it; setCanPlay(true) must be called.
        override fun onActivityPaused(activity: Activity) {
            canPlay = false
            pauseVideo2()
        }

    }

    init {
        try {
            //反射获取android.webkit.BrowserFrame的静态属性sConfigCallback
            val clazz = Class.forName("android.webkit.BrowserFrame")
            browserFrameConfigField = clazz.getDeclaredField("sConfigCallback")

            //将sConfigCallback的反问权限设置为true？
            browserFrameConfigField!!.isAccessible = true

        } catch (_: Exception) {
        }
        isFocusableInTouchMode = false
        clearFocus()
        setBackgroundColor(Color.parseColor("#000000"))
        this.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            cacheMode = WebSettings.LOAD_NO_CACHE
            pluginState = WebSettings.PluginState.ON
            setPluginState(WebSettings.PluginState.ON_DEMAND)
            allowContentAccess = true
            allowFileAccess = true
            // Lets script start playback without a tap, which matters because this view refuses
            // all touches.
            mediaPlaybackRequiresUserGesture = false
        }
        isLongClickable = true
        webChromeClient = ConsoleLogChromeClient()
        setLayerType(View.LAYER_TYPE_NONE, null)
        // The page's script must call this exact name.
        addJavascriptInterface(jsInterface, "YtbInterface") // 添加绑定对象
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        screenReceiver = ScreenStateReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // The receiver stays registered until destroy(), which unregisters it.
        context.registerReceiver(screenReceiver, filter)
        ActivityStack.tracker.callbacks.add(lifecycleListener)
    }

    fun getCanPlay(): Boolean {
        return canPlay
    }

    fun setCanPlay(value: Boolean) {
        canPlay = value
        // For example, true with no pending pause plays, true with a pending pause pauses, and
        // false pauses.
        if (value && !pendingPause) {
            pendingPause = false
            //播放开始
            loadUrl("javascript:playVideo()")
        } else {
            pauseVideo2()
        }
    }

    /**
     * With markPending true the pause becomes sticky; with false the flag is left as it is.
     */
    fun pauseVideo2(markPending: Boolean = false) {
        if (markPending) {
            pendingPause = markPending
        }
        loadUrl("javascript:pauseVideo()")
    }

    @SuppressLint("JavascriptInterface")
    fun loadVideo(videoId: String, playerListener: PlayerListener?) {
        // Replaced on every call, even with null.
        listener = playerListener
        // playerReady is set only by the page's onReady, so until then each call reloads the whole
        // template.
        if (playerReady) {
            // Escape the id so it cannot break out of the JavaScript string literal
            val escapedId = escapeJsString(videoId)
            loadUrl("javascript:cueVideo('$escapedId')")
        } else {
            val localHtmlBuff = context.assets.open("ytb_player.html").use { stream ->
                val buff = ByteArray(stream.available())
                stream.read(buff)
                buff
            }
            // Every [VIDEO_ID] placeholder gets the escaped id.
            val youtubeCode = String(localHtmlBuff, Charset.forName("utf-8"))
                .replace("[VIDEO_ID]", escapeJsString(videoId))
            stopLoading()
            // The page runs with the YouTube origin as its base URL, not the app's.
            loadDataWithBaseURL(
                "http://www.youtube.com",
                youtubeCode, "text/html", "utf-8", null
            )
        }
    }

    private fun escapeJsString(value: String): String {
        val sb = StringBuilder(value.length)
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '<', '>', '&', '\u2028', '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * A reflection failure here becomes a RuntimeException. Calling this twice makes
     * unregisterReceiver throw, so call it once.
     */
    override fun destroy() {
        ActivityStack.tracker.callbacks.remove(lifecycleListener)
        clearCache(true)
        // remove pages from back/forward list
        clearHistory()
        // 防止内存泄漏
        try {
            browserFrameConfigField?.set(null, null)
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }
        context.unregisterReceiver(screenReceiver)
        super.destroy()
        onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Refuses every touch, so the player can only be controlled through JavaScript.
        return false
    }

    private class ConsoleLogChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.message()
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Screen off only closes the gate; the next PLAYING report is what triggers the pause. Screen
     * on does nothing.
     */
    inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (Intent.ACTION_SCREEN_OFF == intent.action) {
                // 暂停播放
                canPlay = false
            }
            if (Intent.ACTION_SCREEN_ON == intent.action) {
            }
        }
    }

    interface PlayerListener {
        fun onReady()
        fun onDuration(duration: Double)
        fun onCurrentSeconds(seconds: Double)
        fun onStateChange2(state: PlayerState)
        fun onError2(error: String)
        fun onApiChange2(apiChange: String)
        fun onLog(message: String)
    }

    enum class PlayerState {
        UN_STARTED,
        ENDED,
        PLAYING,
        PAUSED,
        BUFFERING,
        CUED
    }

    /**
     * Bridge methods run on a WebView background thread, so listener callbacks arrive off the main
     * thread.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun onReady() {
            playerReady = true
            listener?.onReady()
        }

        @JavascriptInterface
        fun duration(seconds: String) {
            // Non-numeric text throws NumberFormatException.
            listener?.onDuration(seconds.toDouble())
        }

        @JavascriptInterface
        fun currentSeconds(seconds: String) {
            listener?.let {
                // Parsing through Float reduces the value to float precision.
                it.onCurrentSeconds(seconds.toFloat().toDouble())
            }
        }

        @JavascriptInterface
        fun onStateChange(arg: String) {
            listener?.let {
                // Matching ignores case, and unknown states are dropped.
                if ("UNSTARTED".equals(arg, true)) {
                    it.onStateChange2(PlayerState.UN_STARTED)
                } else if ("ENDED".equals(arg, true)) {
                    it.onStateChange2(PlayerState.ENDED)
                } else if ("PLAYING".equals(arg, true)) {
                    it.onStateChange2(PlayerState.PLAYING)
                    if (!getCanPlay()) {
                        // Posted to the UI thread, because loadUrl must not run on the bridge
                        // thread.
                        post { pauseVideo2() }
                    }
                } else if ("PAUSED".equals(arg, true)) {
                    it.onStateChange2(PlayerState.PAUSED)
                } else if ("BUFFERING".equals(arg, true)) {
                    it.onStateChange2(PlayerState.BUFFERING)
                } else if ("CUED".equals(arg, true)) {
                    it.onStateChange2(PlayerState.CUED)
                    // A cued video is also reported to the listener as ready.
                    it.onReady()
                }
            }
        }

        @JavascriptInterface
        fun onError(arg: String) {
            listener?.onError2(arg)
        }

        @JavascriptInterface
        fun onApiChange(arg: String) {
            listener?.onApiChange2(arg)
        }

        @JavascriptInterface
        fun logs(arg: String) {
            listener?.onLog(arg)
        }
    }
}
