package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * The header of a playlist screen (GET /tyjq/playlist/detail, /tyjq/user/playlist/detail).
 * Serializable: the edit screen gets it through Bundle.putSerializable("playlistDetailInfo", ...).
 */
data class PlaylistDetailInfo(
    /** Id of a user-created playlist (userPlaylistId); 0 for a catalogue playlist. */
    var id: Int = 0,
    var playlistId: Int = 0,
    var title: String = "",
    var subTitle: String? = null,
    var thumbnail: String = "",
    var intro: String? = null,
    /** 1 = in the user's saved playlists, 0 = not. Java also reads it as isFavorite(). */
    var favorite: Int = 0,
) : Serializable {

    /** Same value as [favorite]. */
    fun isFavorite(): Int = favorite

    companion object {
        private const val serialVersionUID = 1L
    }
}
