package com.solsazo.sybezo.logic.bean

import java.io.Serializable

/**
 * The user's playlist page (GET /tyjq/user/playlist/all): counts and the two playlist lists.
 */
data class UserPlaylistInfo(
    var favoriteSongNum: Int = 0,
    var historySongNum: Int = 0,
    var playlistNum: Int = 0,
    var favoritePlaylistNum: Int = 0,
    /** Playlists the user created. */
    var userPlaylist: MutableList<Playlist> = mutableListOf(),
    /** Catalogue playlists the user saved. */
    var favoritePlaylist: MutableList<Playlist> = mutableListOf(),
) : Serializable {

    /**
     * A playlist row. For a created playlist playlistId is the user playlist's id (what the add-song
     * and edit calls send as userPlaylistId); for a saved one it is the catalogue playlist id. id is
     * the row's own id, which the playlist page opens the detail screen with: the server sends the
     * same value as playlistId.
     */
    data class Playlist(
        var id: Int = 0,
        var playlistId: Int = 0,
        var title: String = "",
        var thumbnail: String = "",
        var intro: String? = null,
        var songNum: Int = 0,
    ) : Serializable {
        /** Chosen in the add-to-playlist dialog. Local only. */
        @Transient
        var customIsChoose: Boolean = false

        companion object {
            private const val serialVersionUID = 1L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
