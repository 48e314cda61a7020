package player

//播放器状态
enum class PlayerState{
    STATE_IDLE,//空闲
    STATE_ENDED,//播放结束
    STATE_BUFFERING,//缓冲中
    STATE_PLAYING,//播放中
    STATE_PAUSE,//暂停中
    /**
     * ExoMediaPlayer stops on this state, and togglePlay reloads currentUrl.
     */
    STATE_ERROR//播放器异常
}
