/*
 * Declares the server endpoints as a Retrofit interface that ApiClient.createApi implements, so
 * every call passes through its header and query interceptors. Most methods are suspend functions
 * that return a NetResource wrapper, while saveBuriedPoint and getAdUserType return a Call
 * instead. Form-encoded POSTs send @Field values in the body, and GET and DELETE put @Query values
 * in the URL. Each path begins with a slash, so Retrofit resolves it against the root of the base
 * URL's host and drops any path the base URL carries.
 */
package remote

import com.solsazo.sybezo.logic.bean.AdUserType
import com.solsazo.sybezo.logic.bean.AppConfigInfo
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.LyricsInfo
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.logic.bean.SongCommentInfo
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.bean.UploadFileInfo
import com.solsazo.sybezo.logic.bean.UserInfo
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.solsazo.sybezo.logic.bean.YtbSearchHotWordsInfo
import com.solsazo.sybezo.net.NetResource
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit API definitions.
 */
interface MusicApi {

    // ==================== Common ====================

    @FormUrlEncoded
    @POST("/tyjq/common/login")
    suspend fun login(
        @Field("loginType") loginType: Int?,
        @Field("token") token: String,
        @Field("language") language: String,
        @Field("timeZone") timeZone: String
    ): NetResource<UserInfo>

    /**
     * All three fields are non-null, so each is always in the form body; the payload is typed Any,
     * so callers can only inspect the NetResource wrapper itself.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/report")
    suspend fun reportContent(
        @Field("content") content: String,
        @Field("dataId") dataId: String,
        @Field("dataType") dataType: Int
    ): NetResource<Any>

    // ==================== App Config ====================

    @FormUrlEncoded
    @POST("/tyjq/configdata")
    suspend fun getAppConfig(
        @Field("regionCode") regionCode: String,
        @Field("uuid") uuid: String
    ): NetResource<AppConfigInfo>

    /**
     * Sends the token as its only form field; the authorization header from HeaderInterceptor
     * comes with it only when the stored token is non-empty.
     */
    @FormUrlEncoded
    @POST("/tyjq/fcm/register/token")
    suspend fun registerFcmToken(
        @Field("fcmToken") fcmToken: String
    ): NetResource<Any>

    // ==================== Home ====================

    @GET("/tyjq/index/data")
    suspend fun getHomeData(): NetResource<List<HomeDataInfo>>

    /**
     * Decodes into the nested Banner type, while getHomeData and getKaraokeHome decode whole
     * HomeDataInfo entries.
     */
    @GET("/tyjq/index/banner")
    suspend fun getBanners(): NetResource<List<HomeDataInfo.Banner>>

    @GET("/tyjq/index/karaoke")
    suspend fun getKaraokeHome(): NetResource<List<HomeDataInfo>>

    /**
     * Takes no current or size parameters, unlike the other endpoints that return ListData, so the
     * request itself selects no page.
     */
    @GET("/tyjq/recommend/song/page")
    suspend fun getRecommendSongs(): NetResource<ListData<SongInfo>>

    // ==================== Songs ====================

    @GET("/tyjq/song/detail")
    suspend fun getSongDetail(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<SongInfo>

    /**
     * Keyed by videoId alone, not by the songId and songType pair the other song endpoints use.
     */
    @GET("/tyjq/song/lyrics")
    suspend fun getLyrics(
        @Query("videoId") videoId: String
    ): NetResource<LyricsInfo>

    /**
     * songId is an Int here but a String in getSongDetail, so callers convert between the two;
     * current picks the page and size its length, the pair every paged call here takes.
     */
    @GET("/tyjq/song/comment/list")
    suspend fun getSongComments(
        @Query("songId") songId: Int,
        @Query("songType") songType: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongCommentInfo>>

    /**
     * Uses the same Int songId as the comment list, but sends it as form fields, not query
     * parameters.
     */
    @FormUrlEncoded
    @POST("/tyjq/song/comment/save")
    suspend fun saveSongComment(
        @Field("songId") songId: Int,
        @Field("songType") songType: String,
        @Field("content") content: String
    ): NetResource<Any>

    /**
     * Pairs with removeSongLaud: saving sends the ids as form fields, and removing sends them as
     * query parameters.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/laud/save")
    suspend fun saveSongLaud(
        @Field("songId") songId: String,
        @Field("songType") songType: String
    ): NetResource<Any>

    /**
     * DELETE requests here carry no form body, so the ids travel in the URL as query values.
     */
    @DELETE(" /tyjq/user/song/laud/remove")
    suspend fun removeSongLaud(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<Any>

    /**
     * Has the same save and remove shape as the laud pair, with String ids.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/favorite/save")
    suspend fun saveFavoriteSong(
        @Field("songId") songId: String,
        @Field("songType") songType: String
    ): NetResource<Any>

    @DELETE("/tyjq/user/song/favorite/remove")
    suspend fun removeFavoriteSong(
        @Query("songId") songId: String,
        @Query("songType") songType: String
    ): NetResource<Any>

    /**
     * Takes no user id, so only the headers HeaderInterceptor adds tell one user's request from
     * another's.
     */
    @GET("/tyjq/user/song/favorite/page")
    suspend fun getFavoriteSongs(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * songId is an Int here, while the favorite and laud calls take it as a String.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/song/log/save")
    suspend fun saveSongLog(
        @Field("songId") songId: Int,
        @Field("songType") songType: String
    ): NetResource<Any>

    /**
     * Takes no parameters at all, so nothing in the request narrows which log entries are
     * affected.
     */
    @DELETE("/tyjq/user/song/log/remove")
    suspend fun removeSongLog(): NetResource<Any>

    /**
     * Paged with the same current and size query pair as the other list endpoints.
     */
    @GET("/tyjq/user/song/log/Page")
    suspend fun getSongLogPage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * The payload is a plain String, not a bean, and shareTime is sent as a String, so the caller
     * chooses its format.
     */
    @FormUrlEncoded
    @POST("/tyjq/common/share/url")
    suspend fun getShareUrl(
        @Field("bizId") bizId: Int,
        @Field("category") category: String,
        @Field("shareTime") shareTime: String
    ): NetResource<String>

    // ==================== Playlists ====================

    @GET("/tyjq/playlist/page")
    suspend fun getPlaylists(
        @Query("plateId") plateId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<PlaylistInfo>>

    /**
     * Returns the same PlaylistDetailInfo type as getUserPlaylistDetail, with the id sent as a
     * query value.
     */
    @GET("/tyjq/playlist/detail")
    suspend fun getPlaylistDetailInfo(
        @Query("playlistId") playlistId: Int
    ): NetResource<PlaylistDetailInfo>

    /**
     * playlistId narrows the song page to one playlist, and paging follows the usual current and
     * size pair.
     */
    @GET("/tyjq/playlist/song/page")
    suspend fun getPlaylistSongs(
        @Query("playlistId") playlistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * Favoriting a playlist uses an Int id, unlike the String ids of the song favorite and laud
     * pairs.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/favorite/save")
    suspend fun savePlaylistFavorite(
        @Field("playlistId") playlistId: Int
    ): NetResource<Any>

    @DELETE("/tyjq/user/playlist/favorite/remove")
    suspend fun removePlaylistFavorite(
        @Query("playlistId") playlistId: Int
    ): NetResource<Any>

    // ==================== User Playlists ====================

    @GET("/tyjq/user/playlist/all")
    suspend fun getUserPlaylists(): NetResource<UserPlaylistInfo>

    /**
     * Uses the same id name and result type as getPlaylistDetailInfo, but under the user path.
     */
    @GET("/tyjq/user/playlist/detail")
    suspend fun getUserPlaylistDetail(
        @Query("playlistId") playlistId: Int
    ): NetResource<PlaylistDetailInfo>

    @FormUrlEncoded
    @POST("/tyjq/user/playlist/save")
    suspend fun savePlaylist(
        @Field("title") title: String,
        @Field("file") file: String?,
        @Field("intro") intro: String?,
        @Field("thumbnail") thumbnail: String?
    ): NetResource<Any>

    /**
     * The four text fields are non-null and always sent, while a null userPlaylistId is left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/playlist/edit")
    suspend fun editPlaylist(
        @Field("file") file: String,
        @Field("intro") intro: String,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("userPlaylistId") userPlaylistId: Int?
    ): NetResource<Any>

    /**
     * Takes the id as a String, while the other user playlist calls take userPlaylistId as an Int.
     */
    @DELETE("/tyjq/user/playlist/remove")
    suspend fun removePlaylist(
        @Query("userPlaylistId") userPlaylistId: String
    ): NetResource<Any>

    @FormUrlEncoded
    @POST("/tyjq/user/playlist/song/add")
    suspend fun addPlaylistSong(
        @Field("songId") songId: String,
        @Field("songType") songType: String,
        @Field("userPlaylistId") userPlaylistId: List<Int>
    ): NetResource<Any>

    @GET("/tyjq/user/playlist/song/page")
    suspend fun getUserPlaylistSongs(
        @Query("userPlaylistId") userPlaylistId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    @DELETE("/tyjq/user/playlist/song/remove")
    suspend fun removePlaylistSong(
        @Query("dataId") dataId: String?
    ): NetResource<Any>

    // ==================== Search Playlists ====================

    @FormUrlEncoded
    @POST("/tyjq/search/playlist/song/add")
    suspend fun addSearchPlaylistSong(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String,
        @Field("videoId") videoId: String,
        @Field("viewCount") viewCount: Int?,
        @Field("parentId") parentId: List<Int>
    ): NetResource<Any>

    // ==================== Search Favorite ====================

    @FormUrlEncoded
    @POST("/tyjq/search/favorite/song/add")
    suspend fun addSearchFavoriteSong(
        @Field("duration") duration: Int?,
        @Field("thumbnail") thumbnail: String,
        @Field("title") title: String?,
        @Field("videoId") videoId: String?,
        @Field("viewCount") viewCount: Int?,
        @Field("parentId") parentId: List<Int>
    ): NetResource<Any>

    // ==================== Karaoke ====================

    @FormUrlEncoded
    @POST("/tyjq/search/karaoke")
    suspend fun searchKaraoke(
        @Field("current") current: Int,
        @Field("size") size: Int,
        @Field("keyword") keyword: String
    ): NetResource<ListData<SongInfo>>

    // ==================== Singers ====================

    @GET("/tyjq/singer/page")
    suspend fun searchSingers(
        @Query("current") current: Int,
        @Query("size") size: Int,
        @Query("name") name: String
    ): NetResource<ListData<SingerInfo>>

    /**
     * Looks up a single singer by Int id; that singer's songs come from getSingerSongs.
     */
    @GET("/tyjq/singer/detail")
    suspend fun getSingerDetail(
        @Query("singerId") singerId: Int
    ): NetResource<SingerInfo>

    /**
     * Uses the general song page path, narrowed to one singer by the singerId query value.
     */
    @GET("/tyjq/song/page")
    suspend fun getSingerSongs(
        @Query("singerId") singerId: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SongInfo>>

    /**
     * Subscribe and unsubscribe follow the same form-save, query-remove pattern as the other
     * pairs.
     */
    @FormUrlEncoded
    @POST("/tyjq/user/singer/subscribe/save")
    suspend fun subscribeSinger(
        @Field("singerId") singerId: Int
    ): NetResource<Any>

    @DELETE("/tyjq/user/singer/subscribe/remove")
    suspend fun unsubscribeSinger(
        @Query("singerId") singerId: Int
    ): NetResource<Any>

    @GET("/tyjq/user/singer/subscribe/list")
    suspend fun getSubscribedSingers(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): NetResource<ListData<SingerInfo>>

    // ==================== Search ====================

    @POST("/tyjq/search/word")
    suspend fun getSearchHotWords(): NetResource<List<YtbSearchHotWordsInfo>>

    // ==================== File Upload ====================

    @Multipart
    @POST("/tyjq/common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): NetResource<UploadFileInfo>

    // ==================== Buried Point ====================

    @POST("/tyjq/buriedpoint/save")
    fun saveBuriedPoint(
        @Query("event") event: String,
        @Query("bizId") bizId: String,
        @Query("uuid") uuid: String,
        @Body map: Map<String, String>,
        @Query("regionCode") regionCode: String
    ): Call<NetResource<Any>>

    /**
     * Like saveBuriedPoint, returns a Call instead of suspending, so nothing is sent until the
     * caller runs execute() or enqueue(); the body decodes into a NetResource of AdUserType.
     */
    @POST("/tyjq/equipment/user/type")
    fun getAdUserType(): Call<NetResource<AdUserType>>

    // ==================== Feedback ====================

    @FormUrlEncoded
    @POST("/tyjq/common/feedback")
    suspend fun sendFeedback(
        @Field("content") content: String
    ): NetResource<Any>
}
