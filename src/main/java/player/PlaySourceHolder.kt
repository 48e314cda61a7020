package player

//播放源持有者
object PlaySourceHolder {//当前播放源类型, 在resetIfSourceChanged中更新
    /**
     * This is shared by all controllers, so switching controller type triggers the reset.
     */
    var currentSourceType: PlaySourceType? = PlaySourceType.MUSIC_TYB

}
