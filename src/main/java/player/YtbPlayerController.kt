/*
 * Plays a YouTube playlist through a YoutubeController and shows its web view in a container the
 * caller supplies. Each playAt logs an analytics event and, when history is enabled in user
 * settings, saves the played song. Previous, next and toggle are ignored until the web view can
 * play.
 */
package player

import analytics.Analytics
import android.content.Context
import android.view.ViewGroup
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.NetRepository
import settings.AppSettings

open class YtbPlayerController(context: Context) : PlaylistController<SongInfo>(context) {
    override val player = YoutubeController(context)
    private val historyStore = NetRepository()

    init {
        player.callback = this
    }

    override fun getPlaySourceType(): PlaySourceType {
        return PlaySourceType.MUSIC_TYB
    }

    private var container: ViewGroup? = null
    fun attachView(container: ViewGroup) {
        this.container = container
        // A view can have only one parent, so the web view's old parent is emptied, other children
        // included, before the view is added here at MATCH_PARENT (-1) in both dimensions.
        val parent = (player.webView.parent as ViewGroup?)
        parent?.removeAllViews()
        container.addView(player.webView, -1, -1)
    }

    override fun playAt(index: Int, autoPlay: Boolean) {
        super.playAt(index, autoPlay)
        if (EntryPointAccessors.fromApplication(MusicApp.context, AppSettings::class.java).userPreferences().isHistoryEnabled()) {
            // Unconfined runs the coroutine on the caller's thread until withContext moves the
            // save to IO.
            CoroutineScope(Dispatchers.Unconfined).launch {
                savePlayHistory()
            }
        }
        val songInfo = currentSource as SongInfo?
        if (songInfo != null) {
            Analytics.logEvent(
                "VIDEO_PLAY",
                songInfo.dataPlayUrl,
                LinkedHashMap()
            )
        }
    }

    /**
     * 儲存歷史播放記錄
     */
    private suspend fun savePlayHistory() {
        val songInfo = currentSource as SongInfo? ?: return
        withContext(Dispatchers.IO) {
            val videoId = songInfo.songId
            val songType = songInfo.songType
            // A null song type is sent as an empty string.
            historyStore.addPlayHistory(videoId, songType ?: "")
        }
    }

    override fun playPrevious() {
        if (player.webView.getCanPlay())
            super.playPrevious()
    }

    override fun playNext() {
        if (player.webView.getCanPlay())
            super.playNext()
    }


    override fun togglePlay() {
        if (player.webView.getCanPlay())
            super.togglePlay()
    }
}
