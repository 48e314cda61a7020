package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * A plate (row) of the home or karaoke page (GET /tyjq/index/data, /tyjq/index/karaoke).
 * style picks the row layout (home plates 1, 2, 3, 5; karaoke plates 11, 12); a plate holds
 * playlists or songs.
 */
data class HomeDataInfo(
    var plateId: Int = 0,
    var plateName: String = "",
    var style: Int = 0,
    /** The plate's playlists (playlist plates: home 1 and 3, karaoke 11). */
    var playlists: List<PlaylistInfo> = emptyList(),
    /** The plate's songs (song plates: home 2 and 5, karaoke 12). */
    var songs: List<SongInfo> = emptyList(),
) : Serializable {

    /** A banner of the home page (GET /tyjq/index/banner). */
    data class Banner(
        var bannerId: Int = 0,
        var title: String? = null,
        var thumbnail: String = "",
        /** 1 and 2 are the kinds the app acts on. */
        var bannerType: Int = 0,
        /** What a tap opens: a playlist id for type 1, a URL for type 2. */
        var bizId: Int = 0,
        var url: String? = null,
    ) : Serializable {
        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
