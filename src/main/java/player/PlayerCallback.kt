/*
 * Receives source, title, progress and state changes. PlaylistController implements it and passes
 * each event on to its own callbacks.
 */
package player

//监听回调
interface PlayerCallback<T> {

    fun onSourceChanged(type: PlaySourceType, source: T?)//播放源变更

    fun onTitleChanged(title:String?)//播放标题变更

    fun onProgressChanged2(duration: Long, progress: Long, durationFormat: String, currentFormat: String)//播放进度变更
    fun onStateChanged(status: PlayerState)//播放状态变更
}
