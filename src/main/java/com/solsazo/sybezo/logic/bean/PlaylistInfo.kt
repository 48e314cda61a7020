package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * A playlist row of a plate (GET /tyjq/playlist/page?plateId, home and karaoke plates).
 */
data class PlaylistInfo(
    var playlistId: Int = 0,
    var title: String = "",
    var subTitle: String? = null,
    var thumbnail: String = "",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
