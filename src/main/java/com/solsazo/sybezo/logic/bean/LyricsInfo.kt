package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/** Lyrics of a video (GET /tyjq/song/lyrics?videoId): LRC text. */
data class LyricsInfo(
    var videoId: String = "",
    var lyric: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
