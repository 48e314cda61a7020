/*
 * Exposes the app's network requests to screens as Callbacks handles that report each outcome
 * asynchronously. The inline methods call ApiClient.createApi themselves, turn a thrown failure
 * into onError and pass the response to NetResource.handleResult. The methods built on start
 * instead hand the handle and this view model to a request class, which does the call and reports
 * through the handle. Every handle goes into pendingResults, and onCleared walks that list to
 * cancel unfinished jobs before cancelling viewModelScope. Callers set onSuccess and onError on
 * the returned handle right after the call.
 */
package com.solsazo.sybezo.logic.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsazo.sybezo.MusicApp
import app.logic.request.HomeBannerRequest
import app.logic.request.NetCommentCall
import app.logic.request.NetStringRequestCall
import app.logic.request.ShareUrlFetch
import app.logic.request.SongCommentCall
import com.solsazo.sybezo.logic.bean.SongCommentInfo
import app.logic.request.HomeDataRequest
import app.logic.request.KaraokePlateRequest
import app.logic.request.PlatePlaylistFetch
import app.logic.request.SaveUserPlaylistRequest
import app.logic.request.SingerDetailCall
import app.logic.request.SingerDetailSongCall
import app.logic.request.SongDetailCall
import app.logic.request.UserPlaylistDetailCall
import app.logic.request.YtbSearchHotWordsCall
import com.solsazo.sybezo.logic.bean.AppConfigInfo
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import com.solsazo.sybezo.logic.bean.YtbSearchHotWordsInfo
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.solsazo.sybezo.net.NetResource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import remote.ApiClient
import remote.Callbacks
import repository.NetRepository
import java.util.Locale

/**
 * Each request method starts a coroutine in viewModelScope and returns its Callbacks at once. The
 * outcome reaches only the onSuccess or onError handler set on that object, and neither fires if
 * the job was cancelled first.
 */
class NetViewModel(val repository: NetRepository) : ViewModel() {

    @JvmField
    val pendingResults = mutableListOf<Callbacks<*>>()

    /** getAppConfig under the name the splash calls. */
    fun requestAppConfig(): Callbacks<AppConfigInfo> = getAppConfig()

    fun getAppConfig(): Callbacks<AppConfigInfo> {
        val callbacks = Callbacks<AppConfigInfo>()
        // The Job is stored in scope only after launch returns. Until then the checks in the body
        // read null, and null != true counts as not cancelled, so a failure at that point is still
        // reported.
        callbacks.scope = viewModelScope.launch {
            val config = try {
                // The only inline request using 15L; the others pass 30L to createApi. The country
                // code of the default Locale and MusicApp.userUUID are sent with it.
                ApiClient.createApi(15L).getAppConfig(Locale.getDefault().country, MusicApp.userUUID)
            } catch (cause: Throwable) {
                // Catching Throwable also catches the CancellationException thrown when the job is
                // cancelled. This check keeps a cancellation from being reported through onError.
                if (callbacks.scope?.isCancelled != true) {
                    // NetResource.handleError gets the raw throwable plus a lambda that forwards a
                    // code and message to onError, so the mapping from exception to code and
                    // message lives there.
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                // The try is an expression and this branch ends in return@launch, which has type
                // Nothing. That lets config keep the response type without a null placeholder, and
                // handleResult never runs after a failure.
                return@launch
            }
            // This catches a cancellation that takes effect after the call returned normally,
            // which the catch block never sees. Without it a response could still reach onSuccess
            // after onCleared.
            if (callbacks.scope?.isCancelled == true) return@launch
            // The success lambda asserts non-null data, so a null payload from handleResult throws
            // NullPointerException inside this coroutine instead of reaching onSuccess.
            NetResource.handleResult(
                config,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        // Registered after launch so onCleared can find and cancel this job.
        pendingResults.add(callbacks)
        // Handlers are read with ?.invoke only when the outcome arrives, so the caller sets
        // onSuccess and onError on the returned object right after this call. An unset handler
        // silently drops that outcome.
        return callbacks
    }

    /**
     * Same flow as getAppConfig, with 30L passed to ApiClient.createApi instead of 15L.
     */
    fun getUserPlaylists(): Callbacks<UserPlaylistInfo> {
        val callbacks = Callbacks<UserPlaylistInfo>()
        callbacks.scope = viewModelScope.launch {
            val list = try {
                ApiClient.createApi(30L).getUserPlaylists()
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                list,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    /**
     * Takes an Int id and calls the API directly. getUserPlaylistDetail further down returns the
     * same PlaylistDetailInfo type through UserPlaylistDetailCall instead.
     */
    fun getPlaylistDetail(playlistId: Int): Callbacks<PlaylistDetailInfo> {
        val callbacks = Callbacks<PlaylistDetailInfo>()
        callbacks.scope = viewModelScope.launch {
            val detail = try {
                ApiClient.createApi(30L).getPlaylistDetailInfo(playlistId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                detail,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun getPlaylistSongs(playlistId: Int, pageSize: Int, pageNo: Int): Callbacks<ListData<SongInfo>> {
        val callbacks = Callbacks<ListData<SongInfo>>()
        callbacks.scope = viewModelScope.launch {
            val songs = try {
                // pageSize goes before pageNo here, the same order as in the method signature. The
                // start-based list methods further down take page before size.
                ApiClient.createApi(30L).getPlaylistSongs(playlistId, pageSize, pageNo)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                songs,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun getFavoriteSongs(pageSize: Int, pageNo: Int): Callbacks<ListData<SongInfo>> {
        val callbacks = Callbacks<ListData<SongInfo>>()
        callbacks.scope = viewModelScope.launch {
            val songs = try {
                // No id is sent, only the paging pair, so the API call alone decides whose
                // favourites come back.
                ApiClient.createApi(30L).getFavoriteSongs(pageSize, pageNo)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                songs,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun getFavoriteSingers(pageSize: Int, pageNo: Int): Callbacks<ListData<SingerInfo>> {
        val callbacks = Callbacks<ListData<SingerInfo>>()
        callbacks.scope = viewModelScope.launch {
            val singers = try {
                // Calls the API's getSubscribedSingers. The getSubscribedSingers method of this
                // class returns the same ListData<SingerInfo> type through
                // SingerSubscribeListFetch and start.
                ApiClient.createApi(30L).getSubscribedSingers(pageSize, pageNo)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                singers,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun searchSingers(pageSize: Int, pageNo: Int, keyword: String): Callbacks<ListData<SingerInfo>> {
        val callbacks = Callbacks<ListData<SingerInfo>>()
        callbacks.scope = viewModelScope.launch {
            val singers = try {
                // keyword is passed after the paging pair. An empty keyword is sent unchanged,
                // because nothing here checks it.
                ApiClient.createApi(30L).searchSingers(pageSize, pageNo, keyword)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                singers,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    /**
     * The Callbacks<Any> handles in this group give onSuccess whatever non-null payload
     * handleResult delivers, so a caller that reads it must cast it.
     */
    fun followSinger(singerId: Int): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                // Maps follow to the API's subscribeSinger. unfollowSinger below uses
                // unsubscribeSinger with the same Int id.
                ApiClient.createApi(30L).subscribeSinger(singerId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun unfollowSinger(singerId: Int): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                ApiClient.createApi(30L).unsubscribeSinger(singerId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun followPlaylist(playlistId: Int): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                // Following a playlist calls savePlaylistFavorite. cancelSavePlaylist undoes it
                // with removePlaylistFavorite and the same id.
                ApiClient.createApi(30L).savePlaylistFavorite(playlistId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun cancelSavePlaylist(playlistId: Int): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                ApiClient.createApi(30L).removePlaylistFavorite(playlistId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun favoriteSong(songId: String, songName: String): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                // Both the String id and the display name are sent, in that order.
                ApiClient.createApi(30L).saveFavoriteSong(songId, songName)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    fun getLyric(songId: String): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                // The lyric arrives typed as Any, so the caller decides how to read the payload.
                ApiClient.createApi(30L).getLyrics(songId)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    /**
     * Here playlistId is a String while most playlist methods take Int. songIds is forwarded as
     * given, so an empty list still makes the request.
     */
    fun addSongsToPlaylist(playlistName: String, playlistId: String, songIds: List<Int>): Callbacks<Any> {
        val callbacks = Callbacks<Any>()
        callbacks.scope = viewModelScope.launch {
            val response = try {
                ApiClient.createApi(30L).addPlaylistSong(playlistName, playlistId, songIds)
            } catch (cause: Throwable) {
                if (callbacks.scope?.isCancelled != true) {
                    NetResource.handleError(cause) { code, message -> callbacks.onError?.invoke(code, message) }
                }
                return@launch
            }
            if (callbacks.scope?.isCancelled == true) return@launch
            NetResource.handleResult(
                response,
                { data -> callbacks.onSuccess?.invoke(data!!) },
                { code, message -> callbacks.onError?.invoke(code, message) }
            )
        }
        pendingResults.add(callbacks)
        return callbacks
    }

    /**
     * From here on the request classes receive the handle and this view model. Each class must
     * invoke onSuccess or onError and observe cancellation itself. The nullable file, intro and
     * thumbnail are passed through unchanged.
     */
    fun saveUserPlaylist(title: String, file: String?, intro: String?, thumbnail: String?) =
        start<Any> { SaveUserPlaylistRequest(it, this, title, file, intro, thumbnail).run() }

    /**
     * HomeDataRequest delivers a List<HomeDataInfo>. requestKaraokePlate below delivers the same
     * type from KaraokePlateRequest.
     */
    fun fetchHomeData() = start<List<HomeDataInfo>> { HomeDataRequest(it, this).load() }

    fun fetchBannerAds() = start<List<HomeDataInfo.Banner>> { HomeBannerRequest(it, this).load() }

    fun requestKaraokePlate() = start<List<HomeDataInfo>> { KaraokePlateRequest(it, this).load() }

    /**
     * page comes before size here, the opposite of the inline paged methods, which take pageSize
     * first.
     */
    fun searchKaraoke(page: Int, size: Int, keyword: String) = start<ListData<SongInfo>> { app.logic.request.KaraokeListRequest(it, this, page, size, keyword).load() }

    /**
     * plateId picks the group and page and size are forwarded in that order. The request class's
     * fetch() does the work.
     */
    fun getPlatePlaylists(plateId: Int, page: Int, size: Int) =
        start<ListData<PlaylistInfo>> { PlatePlaylistFetch(it, this, plateId, page, size).fetch() }

    fun getUserPlaylistDetail(playlistId: Int) =
        start<PlaylistDetailInfo> { UserPlaylistDetailCall(it, this, playlistId).load() }

    /**
     * Both songId and songType go to SongDetailCall. songId is a String here, unlike the Int used
     * by the comment methods.
     */
    fun getSongDetail(songId: String, songType: String) =
        start<SongInfo> { SongDetailCall(it, this, songId, songType).execute() }

    fun requestYtbHotWords() = start<List<YtbSearchHotWordsInfo>> { YtbSearchHotWordsCall(it, this).load() }

    /**
     * A null name is replaced with an empty string before the call, so SingerListFetch never
     * receives null. The trailing () calls the instance's invoke operator.
     */
    fun getSingers(page: Int, size: Int, name: String?) =
        start<ListData<SingerInfo>> { SingerListFetch(it, this, page, size, name ?: "")() }

    fun getSubscribedSingers(page: Int, size: Int) =
        start<ListData<SingerInfo>> { SingerSubscribeListFetch(it, this, page, size)() }

    /**
     * singerId is an Int. The songs of that singer come from loadDetailSong below, paged
     * separately.
     */
    fun getSingerDetail(singerId: Int) = start<SingerInfo> { SingerDetailCall(it, this, singerId).execute() }

    fun loadDetailSong(singerId: Int, page: Int, size: Int) =
        start<ListData<SongInfo>> { SingerDetailSongCall(it, this, singerId, page, size).execute() }

    /**
     * The constant 48 is always passed after page, so callers choose only the page.
     */
    fun getSongCommentList(songId: Int, songType: String, page: Int) =
        start<ListData<SongCommentInfo>> { SongCommentCall(it, this, songId, songType, page, 48).execute() }

    /**
     * songId and songType match the pair used by getSongCommentList, so the same song is addressed
     * in both calls.
     */
    fun saveSongComment(songId: Int, songType: String, content: String) =
        start<Any> { NetCommentCall(it, this, songId, songType, content).execute() }

    /**
     * content and dataId may be null and are forwarded as is. dataType is a required Int.
     */
    fun reportContent(content: String?, dataId: String?, dataType: Int) =
        start<Any> { NetStringRequestCall(it, this, content, dataId, dataType).execute() }

    /**
     * This is the only request here typed String. bizId, category and shareTime go to
     * ShareUrlFetch in that order.
     */
    fun getShareUrl(bizId: Int, category: String, shareTime: String) =
        start<String> { ShareUrlFetch(it, this, bizId, category, shareTime).fetch() }

    /**
     * loginType may be null and is forwarded unchanged. The result is typed UserInfo.
     */
    fun login(loginType: Int?, token: String) =
        start<com.solsazo.sybezo.logic.bean.UserInfo> { app.logic.request.LoginCall(it, this, loginType, token).load() }

    fun sendFeedback(content: String) = start<Any> { app.logic.request.NetFeedbackCall(it, this, content)() }

    fun submitFirebaseToken(token: String) = start<Any> { app.logic.request.SubmitFirebaseTokenRequest(it, this, token).run() }

    fun cleanRecentlyPlayLog() = start<Any> { app.logic.request.CleanRecentlyPlayLogRequest(it, this).run() }

    /**
     * RecentlyPlayedCall is the only request class here built without this view model, receiving
     * just the handle and the paging pair.
     */
    fun fetchRecentlyPlayed(current: Int, size: Int) =
        start<ListData<SongInfo>> { app.logic.request.RecentlyPlayedCall(it, current, size).load() }

    fun ytbFavoriteSong(duration: Int?, thumbnail: String, title: String?, videoId: String?, viewCount: Int?) =
        start<Any> { app.logic.request.NetFavoriteSongCall(it, this, duration, thumbnail, title, videoId, viewCount)() }

    /**
     * An alias that returns the same handle type and goes through the same request path as
     * fetchRecentlyPlayed.
     */
    fun getHistorySongs(current: Int, size: Int) = fetchRecentlyPlayed(current, size)

    fun getUserPlaylistSongs(playlistId: Int, page: Int, pageSize: Int) =
        start<ListData<SongInfo>> { app.logic.request.UserPlaylistSongCall(it, this, playlistId, page, pageSize).load() }

    /**
     * dataId may be null and reaches UserPlaylistDeleteSongCall unchanged, with no check here.
     */
    fun removeSongFromPlaylist(dataId: String?) = start<Any> { UserPlaylistDeleteSongCall(it, this, dataId)() }

    /**
     * The !! sits inside the lambda, so a null playlistId throws NullPointerException in the
     * launched coroutine, not at the call site.
     */
    fun deletePlaylist(playlistId: String?) = start<Any> { app.logic.request.PlaylistDeleteCall(it, this, playlistId!!).execute() }

    /**
     * No paging arguments are passed, unlike the other song-list requests.
     * RecommendSongFetch.fetch() delivers the whole ListData.
     */
    fun getJxLrc() = start<ListData<SongInfo>> { app.logic.request.RecommendSongFetch(it, this).fetch() }

    /**
     * The multipart part is forwarded untouched. The result is typed UploadFileInfo.
     */
    fun startUploadFile(file: okhttp3.MultipartBody.Part) =
        start<com.solsazo.sybezo.logic.bean.UploadFileInfo> { app.logic.request.UploadFileRequest(it, this, file).run() }

    /** The arguments go to POST /tyjq/search/playlist/song/add in its field order. */
    fun ytbAddSongsToPlaylist(duration: Int?, thumbnail: String, title: String, videoId: String, viewCount: Int?, playlistIds: List<Int>) =
        start<Any> { app.logic.request.PlaylistAddSongCall(it, this, duration, thumbnail, title, videoId, viewCount, playlistIds).execute() }

    /** The arguments go to POST /tyjq/user/playlist/edit in its field order (file, intro, thumbnail, title, id). */
    fun updatePlaylistInfo(playlistId: Int, title: String, intro: String, thumbnail: String?) =
        start<Any> { app.logic.request.PlaylistEditCall(it, this, "", intro, thumbnail.orEmpty(), title, playlistId).execute() }

    /**
     * The unchecked cast means the compiler no longer checks that a request class delivers a T.
     * That match rests only on the type argument written at each call site.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> start(call: suspend (Callbacks<Any?>) -> Unit): Callbacks<T> {
        val callbacks = Callbacks<T>()
        // Unlike the inline methods, nothing here catches exceptions or checks cancellation.
        // Whatever the request class lets escape propagates inside viewModelScope.
        callbacks.scope = viewModelScope.launch { call(callbacks as Callbacks<Any?>) }
        pendingResults.add(callbacks)
        return callbacks
    }

    /**
     * After this runs, any later request launches into a cancelled viewModelScope. Its coroutine
     * body never runs, so neither handler fires.
     */
    override fun onCleared() {
        super.onCleared()
        // Jobs already cancelled are skipped. A job that has finished normally reports isCancelled
        // as false, and cancelling it has no effect.
        pendingResults.forEach { callbacks ->
            if (callbacks.scope?.isCancelled != true) {
                callbacks.scope?.cancel()
            }
        }
        // Clearing drops the references to handles and their handlers, which are otherwise kept
        // for the life of the view model.
        pendingResults.clear()
        viewModelScope.cancel()
    }
}
