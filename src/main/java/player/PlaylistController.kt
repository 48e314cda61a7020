/*
 * Manages a list of PlaySource items on top of a BasePlayer. It chooses which item plays, moves
 * through the list according to the play mode, and toggles playback. It implements PlayerCallback:
 * it caches the latest progress, title and state, relays each event to its registered callbacks,
 * and replays the cache to each callback added. resetIfSourceChanged uses the shared
 * PlaySourceHolder, so switching to a controller of another source type clears the cached progress
 * and title. The index, first and last checks match items by identity.
 */
package player

import android.content.Context
import java.util.Random

//播放源控制器
abstract class PlaylistController<T : PlaySource>(var context: Context) : PlayerCallback<Any?> {

    abstract fun getPlaySourceType(): PlaySourceType

    abstract val player: BasePlayer

    val callbacks = mutableListOf<PlayerCallback<T>>()

    var currentSource: T? = null

    public var sources = mutableListOf<T>()

    var playMode = PlayMode.SEQ_PLAY
    var lastProgressTime = 0L
    var lastDuration = 0L
    var currentProgressText = "00:00"
    var currentTitleText: String? = ""

    var playerState = PlayerState.STATE_IDLE
    var currentDurationText = "00:00"
    var isAutoNext = true

    override fun onSourceChanged(playSource: PlaySourceType, source: Any?) {
        val typedSource = (source as T?)
        callbacks.forEach {
            it.onSourceChanged(playSource, typedSource)
        }
    }

    fun removeCallback(callback: PlayerCallback<T>) {
        callbacks.remove(callback)
    }

    override fun onTitleChanged(title: String?) {
        currentTitleText = title
        callbacks.forEach { it.onTitleChanged(title) }
    }

    override fun onProgressChanged2(
        duration: Long,
        progress: Long,
        durationFormat: String,
        currentFormat: String
    ) {
        lastProgressTime = progress
        lastDuration = duration
        currentDurationText = durationFormat
        currentProgressText = currentFormat
        callbacks.forEach {
            it.onProgressChanged2(duration, progress, durationFormat, currentFormat)
        }
    }

    override fun onStateChanged(status: PlayerState) {
        playerState = status
        // Auto-advance runs before callbacks hear ENDED, so playNext may already have reported the
        // next source to them.
        if (status == PlayerState.STATE_ENDED && isAutoNext)//当前播放源结束后
            playNext()
        callbacks.forEach { it.onStateChanged(status) }
    }

    fun addCallback(callback: PlayerCallback<T>) {
        // A duplicate registration adds nothing, but the callback still receives the cached values
        // again.
        if (!callbacks.contains(callback))//列表中是否包含指定元素
            callbacks.add(callback)

        notifyCallback(callback)
    }

    fun resetIfSourceChanged() {
        // For example, a RECORD controller finds the holder set to MUSIC_TYB. It takes over the
        // holder and resets progress, duration and title, so listeners stop showing the other
        // controller's values.
        if (PlaySourceHolder.currentSourceType != getPlaySourceType()) {
            PlaySourceHolder.currentSourceType = getPlaySourceType()
            lastProgressTime = 0L
            lastDuration = 0L
            currentProgressText = "00:00"
            currentDurationText = "00:00"
            currentTitleText = null
            callbacks.forEach { notifyCallback(it) }
        }
    }

    fun getCurrentIndex(): Int {
        // If currentSource is null or not in the list, the index falls back to 0. Sequential next
        // then plays index 1, or index 0 when there is only one item.
        sources.forEachIndexed { index, t: T -> if (t === currentSource) return index }
        return 0
    }

    fun isFirst(): Boolean {
        // An empty list counts as both first and last.
        if (sources.isEmpty()) return true
        return currentSource === sources.first()
    }


    fun isLast(): Boolean {
        if (sources.isEmpty()) return true
        return currentSource === sources.last()
    }

    open fun playAt(index: Int, autoPlay: Boolean = true) {
        if (index < 0 || index >= sources.size) return//越界

        val source = sources[index]

        // Picking the item that is already playing its URL does nothing. The same item paused or
        // stopped is loaded again.
        if (currentSource === source) {//同一播放源且正在播放时不重复加载
            val currentIsPlaying = this.player.currentUrl == source.dataPlayUrl &&
                    playerState == PlayerState.STATE_PLAYING

            if (currentIsPlaying) return
        }

        currentSource = source
        callbacks.forEach {
            it.onSourceChanged(getPlaySourceType(), currentSource)//提前指定对应源的更改状态,再进行下一步加载
        }

        // Callbacks learn of the new source even when autoPlay is false. In that case nothing is
        // loaded into the player.
        if (autoPlay) {
            this.player.setSource(source.dataPlayUrl)//设置新数据源
        }
        resetIfSourceChanged()
    }

    fun setSourcesAndPlay(
        data: MutableList<T>,
        playIndex: Int,
        autoPlay: Boolean = true
    ) {
        if (playIndex < 0 || playIndex >= data.size) {
            return
        }
        // sources == data compares list contents, so an equal but different list also matches. A
        // matching item that is playing returns early; a paused one resumes instead of reloading.
        if (sources == data && data[playIndex] == currentSource) {      //已经播放了不进入

            val sourceService = currentSource?.dataPlayUrl == player.currentUrl
            val sourceMobile = playerState == PlayerState.STATE_PLAYING
            val paused = playerState == PlayerState.STATE_PAUSE
            if (sourceService) {
                if (sourceMobile) {
                    return//目标数据源在播放
                } else if (paused) {
                    this.togglePlay()
                    return
                }
            }
        }
        // The list reference itself is stored, so later changes the caller makes to it affect
        // navigation.
        this.sources = data
        playAt(playIndex, autoPlay)
    }

    open fun playPrevious() {
        when (this.playMode) {
            PlayMode.LOOP_PLAY -> this.playAt(this.getCurrentIndex())//单曲循环
            PlayMode.SHUFFLE_PLAY -> if (this.sources.isNotEmpty()) this.playAt(Random().nextInt(this.sources.size))//随机
            else -> {
                //顺序播放, 已是第一首时停在第一首
                val previous = this.getCurrentIndex() - 1
                // For example, at index 0 previous is -1 and clamps to 0. That replays the first
                // item, or does nothing if it is still playing.
                this.playAt(if (previous >= 0) previous else 0)
            }
        }
    }

    open fun playNext() {
        when (this.playMode) {
            PlayMode.LOOP_PLAY -> this.playAt(this.getCurrentIndex())//单曲循环
            PlayMode.SHUFFLE_PLAY -> if (this.sources.isNotEmpty()) this.playAt(Random().nextInt(this.sources.size))//随机
            else -> {
                //顺序播放, 最后一首后回到第一首
                val next = this.getCurrentIndex() + 1
                // For example, with 3 items at index 2, next is 3 and wraps to 0.
                this.playAt(if (next < this.sources.size) next else 0)
            }
        }
    }

    fun resume() {
        player.play()
    }

    open fun togglePlay() {
        when (this.player.state) {
            // IDLE, ENDED and ERROR reload the last URL from scratch. BUFFERING reaches the empty
            // branch and changes nothing.
            PlayerState.STATE_IDLE, PlayerState.STATE_ENDED -> this.player.setSource(this.player.currentUrl)
            PlayerState.STATE_PAUSE -> this.resume()
            PlayerState.STATE_PLAYING -> this.player.pause(true)
            PlayerState.STATE_ERROR -> this.player.setSource(this.player.currentUrl)
            else -> { }
        }

        resetIfSourceChanged()
    }

    fun seekTo(currentPosition: Long) {
        player.seekTo(currentPosition)
    }

    fun notifyCallback(callback: PlayerCallback<T>) {
        callback.onProgressChanged2(
            lastDuration,
            lastProgressTime,
            currentDurationText,
            currentProgressText
        )
        // The cache is replayed in a fixed order: progress, then state, then source, then title.
        callback.onStateChanged(playerState)
        callback.onSourceChanged(getPlaySourceType(), currentSource)
        callback.onTitleChanged(currentTitleText)
    }
}
