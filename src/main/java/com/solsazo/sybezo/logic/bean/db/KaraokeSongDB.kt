package com.solsazo.sybezo.logic.bean.db

import com.solsazo.sybezo.logic.bean.SongInfo
import org.litepal.crud.LitePalSupport

/**
 * A karaoke song the user saved (table karaokesongdb). video_data_id is the song's songId,
 * song_info_json the whole SongInfo as JSON, source where it was saved from, time the save time
 * (ms). songInfo is filled from song_info_json after a query and is not stored.
 */
data class KaraokeSongDB(
    var id: Long = 0L,
    var video_data_id: Int = 0,
    var song_info_json: String = "",
    var source: String? = null,
    var time: Long = 0L,
    var user_uid: String = "",
) : LitePalSupport() {

    /** Parsed song_info_json; not a column. */
    @Transient
    var songInfo: SongInfo? = null

    /** The five-value form the save button uses; user_uid is left empty. */
    constructor(id: Long, video_data_id: Int, song_info_json: String, source: String?, time: Long) :
        this(id, video_data_id, song_info_json, source, time, "")
}
