package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * A comment on a song (GET /tyjq/song/comment/list). localTime is "yyyy-MM-dd HH:mm:ss".
 */
data class SongCommentInfo(
    var commentId: Int = 0,
    var nickname: String? = null,
    var avatar: String? = null,
    var content: String = "",
    var localTime: String? = null,
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
