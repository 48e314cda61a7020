package com.solsazo.sybezo.logic.bean

import app.items.TypedItem
import player.PlaySource
import java.io.Serializable

/**
 * A song as the server sends it (GET /tyjq/song/detail, the song pages, favourites, play log,
 * playlist songs, karaoke search). Property names are the JSON names. It is also the play source
 * of the YouTube player (dataPlayUrl is the video id) and a row of the add-song list.
 * Serializable: fragments get it through Bundle.putSerializable("songInfo", ...).
 */
data class SongInfo(
    /** Record id of the song in a user list (favourites: unliking sends it); null when absent. */
    var id: Int? = null,
    var songId: Int = 0,
    var songType: String = "",
    /** Id of the song's row in a user playlist; removing a song from a playlist sends it. */
    var dataId: Int = 0,
    var title: String = "",
    var thumbnail: String = "",
    var singerId: Int = 0,
    var singerName: String? = null,
    /** YouTube video id the player loads. */
    var videoId: String = "",
    /** YouTube video id of the karaoke backing track ("bz" = 伴奏); null or empty when none. */
    var bzVideoId: String? = null,
    /** Duration in seconds. */
    var duration: Long = 0L,
    var viewCount: Long = 0L,
    /** 1 = in the user's favourites, 0 = not. */
    var isFavorite: Int = 0,
    /** 1 = liked by the user, 0 = not. Also readable as isLaud. */
    var laud: Int = 0,
    /** True when the song is already in the playlist being edited. Also writable as addPlaylist. */
    var isAddPlaylist: Boolean = false,
    /** True for a song built from a YouTube search result rather than the catalogue. */
    var isYtbSearchData: Boolean = false,
) : PlaySource, TypedItem, Serializable {

    /** Karaoke: play the backing track (bzVideoId) instead of the original video. Local only. */
    @Transient
    var isBzModel: Boolean = false

    /** View type when the song is a row of a multi-type list (a layout id). Local only. */
    @Transient
    var mItemType: Int = 0

    override val itemType: Int
        get() = mItemType

    /** Same value as [laud] (Java: isLaud()). */
    var isLaud: Int
        @JvmName("isLaud")
        get() = laud
        @JvmName("setIsLaud")
        set(value) {
            laud = value
        }

    /** Same value as [isAddPlaylist] (Java uses isAddPlaylist() / setAddPlaylist()). */
    var addPlaylist: Boolean
        @JvmName("getAddPlaylistAlias")
        get() = isAddPlaylist
        @JvmName("setAddPlaylistAlias")
        set(value) {
            isAddPlaylist = value
        }

    /**
     * The YouTube player is given a video id: the backing track in karaoke mode (when there is
     * one), else the song's video, else the backing track.
     */
    override val dataPlayUrl: String
        get() {
            val bz = bzVideoId
            return when {
                isBzModel && !bz.isNullOrEmpty() -> bz
                videoId.isNotEmpty() -> videoId
                else -> bz ?: ""
            }
        }

    /** Matched against a list row by the string form of songId. */
    override val dataPlayId: String
        get() = songId.toString()

    /** Title shown by the media notification. */
    val dataPlayTitle: String
        get() = title

    companion object {
        private const val serialVersionUID = 1L
    }
}
