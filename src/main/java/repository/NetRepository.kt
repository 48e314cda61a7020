/*
 * Wraps the app's REST calls as suspend functions, and each one calls ApiClient.createApi(30L)
 * again to get its API. login also sends the device's language tag and time zone id, and
 * favoriteSongFromYtb adds an empty list. Only addPlayHistory catches failures, returning null
 * instead of throwing; every other call passes its result or exception straight to the caller.
 */
package repository

import okhttp3.MultipartBody
import remote.ApiClient
import java.util.Locale
import java.util.TimeZone

class NetRepository {

    private fun api() = ApiClient.createApi(30L)

    suspend fun login(loginType: Int?, token: String) =
        api().login(loginType, token, Locale.getDefault().toLanguageTag(), TimeZone.getDefault().id)

    /** The player saves history in the background and plays on, so a failed save is dropped here. */
    suspend fun addPlayHistory(songId: Int, songType: String) = runCatching { api().saveSongLog(songId, songType) }.getOrNull()

    /**
     * Clears the recently-played log on the server; unlike addPlayHistory, a failure here
     * propagates to the caller.
     */
    suspend fun cleanRecentlyPlayLog() = api().removeSongLog()

    suspend fun recommendSong() = api().getRecommendSongs()

    /**
     * current and size page through the plate's playlists and are passed on unchanged.
     */
    suspend fun getPlatePlaylist(plateId: Int, current: Int, size: Int) = api().getPlaylists(plateId, current, size)

    suspend fun saveUserPlaylist(title: String, file: String?, intro: String?, thumbnail: String?) =
        api().savePlaylist(title, file, intro, thumbnail)

    suspend fun shareUrl(bizId: Int, category: String, shareTime: String) = api().getShareUrl(bizId, category, shareTime)

    suspend fun getSongDetail(songId: String, songType: String) = api().getSongDetail(songId, songType)

    suspend fun getSongLyrics(videoId: String) = api().getLyrics(videoId)

    suspend fun getSongComment(songId: Int, songType: String, current: Int, size: Int) =
        api().getSongComments(songId, songType, current, size)

    suspend fun unFavoriteSong(songId: String, songType: String) = api().removeFavoriteSong(songId, songType)

    suspend fun favoriteSongFromYtb(duration: Int?, thumbnail: String, title: String?, videoId: String?, viewCount: Int?) =
        api().addSearchFavoriteSong(duration, thumbnail, title, videoId, viewCount, emptyList())

    suspend fun getSingerDetail(singerId: Int) = api().getSingerDetail(singerId)

    suspend fun getSingerDetailSongs(singerId: Int, current: Int, size: Int) = api().getSingerSongs(singerId, current, size)

    suspend fun submitFirebaseToken(token: String) = api().registerFcmToken(token)

    suspend fun uploadFile(file: MultipartBody.Part) = api().uploadFile(file)
}
