package com.solsazo.sybezo.logic.bean.db

import org.litepal.crud.LitePalSupport
import player.PlaySource

/**
 * A karaoke recording (table karaokerecorddb): the WAV file at path, duration (ms) read from its
 * metadata, the song's songId as video_data_id, the user and create_time (ms). It is the play
 * source of the record player: dataPlayUrl is the file path.
 */
data class KaraokeRecordDB(
    var id: Long = 0L,
    var video_data_id: Int = 0,
    var duration: Long = 0L,
    var path: String = "",
    var user_uid: String = "",
    var create_time: Long = 0L,
) : LitePalSupport(), PlaySource {

    override val dataPlayUrl: String
        get() = path

    override val dataPlayId: String
        get() = id.toString()
}
