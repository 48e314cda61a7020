/*
 * Holds the player screen's shared state: references to the bottom sheet and mini-player views,
 * and LiveData channels the UI observes for lyrics, events, favorite changes and errors. The
 * player and current-song lookups go through PlaySourceHolder.currentSourceType and only resolve
 * for MUSIC_TYB sources. toggleFavorite reads the song's isFavorite flag and starts either the
 * favorite or the unfavorite network call in viewModelScope. The outcome updates the same SongInfo
 * in place and posts to favoriteChangedLiveData, or posts the message to errorLiveData. onCleared
 * drops the held view references.
 */
package com.solsazo.sybezo.logic.vm

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.net.NetResource
import app.logic.request.FavoriteSongCall
import app.logic.request.PlayFavoriteSongFromYtbCall
import app.logic.request.UnFavoriteSongFetch
import kotlinx.coroutines.launch
import player.MusicController
import player.PlaySourceHolder
import player.PlaySourceType
import remote.Callbacks
import repository.NetRepository

class PlayViewModel(val netRepository: NetRepository) : ViewModel() {
    /**
     * lateinit, so reading it before the UI assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    @SuppressLint("StaticFieldLeak")
    var bottomSheetView: View? = null

    @SuppressLint("StaticFieldLeak")
    var miniPlayerView: View? = null

    @SuppressLint("StaticFieldLeak")
    var viewLiveData = MutableLiveData<View?>()

    val lyricsBackgroundLiveData = MutableLiveData<Boolean>()
    /**
     * Posted with null as a bare signal; observers should reread isFavorite from the SongInfo they
     * hold.
     */
    val favoriteChangedLiveData = MutableLiveData<Any?>()

    val eventLiveData = MutableLiveData<Any?>()
    val lyricsRefreshLiveData = MutableLiveData<Any?>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * Returns null for any source type other than MUSIC_TYB, and also when MusicApp.playService is
     * null.
     */
    fun getPlayer(): MusicController? {
        return when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }
    }

    /**
     * Same lookup as getPlayer; the safe cast also yields null when currentSource is not a
     * SongInfo.
     */
    fun getCurrentSong(): SongInfo? {
        return when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }?.currentSource as? SongInfo
    }

    /**
     * Only the value 1 counts as favorited; any other value leads to favorite().
     */
    fun toggleFavorite(info: SongInfo) {
        if (info.isFavorite == 1) {
            unFavorite(info)
        } else {
            favorite(info)
        }
    }

    private fun favorite(info: SongInfo) {
        val callbacks = Callbacks<Any?>()
        // Search results are favorited by their video metadata (duration, thumbnail, title,
        // videoId, viewCount) rather than by songId and songType.
        if (info.isYtbSearchData) {
            // 这是ytb 创建收藏
            val call = PlayFavoriteSongFromYtbCall(
                callbacks,
                this,
                info.duration.toInt(),
                info.thumbnail,
                info.title,
                info.videoId,
                info.viewCount.toInt()
            )
            // The launched Job is kept in callbacks.scope; the call classes in this package check
            // scope?.isCancelled and then deliver nothing.
            callbacks.scope = viewModelScope.launch { call() }
        } else {
            val call = FavoriteSongCall(callbacks, this, info.songId.toString(), info.songType)
            callbacks.scope = viewModelScope.launch { call() }
        }
        // Sets the flag on the caller's SongInfo object itself; postValue lets this run off the
        // main thread.
        callbacks.onSuccess = {
            info.isFavorite = 1
            favoriteChangedLiveData.postValue(null)
        }
        // An error whose code equals NetResource.ERROR_5110.first ends like a success, with
        // isFavorite set to 1; any other error, including a null code, posts msg.
        callbacks.onError = { code, msg ->
            if (code != null && code == NetResource.ERROR_5110.first) {
                info.isFavorite = 1
                favoriteChangedLiveData.postValue(null)
            } else {
                errorLiveData.postValue(msg)
            }
        }
    }

    private fun unFavorite(info: SongInfo) {
        val callbacks = Callbacks<Any?>()
        val call = UnFavoriteSongFetch(callbacks, this, info.songId.toString(), info.songType)
        // This call class is started through fetch() rather than invoke().
        callbacks.scope = viewModelScope.launch { call.fetch() }
        callbacks.onSuccess = {
            info.isFavorite = 0
            favoriteChangedLiveData.postValue(null)
        }
        // Same rule as in favorite(): ERROR_5110's code still clears the flag to 0.
        callbacks.onError = { code, msg ->
            if (code != null && code == NetResource.ERROR_5110.first) {
                info.isFavorite = 0
                favoriteChangedLiveData.postValue(null)
            } else {
                errorLiveData.postValue(msg)
            }
        }
    }

    /**
     * onCleared runs on the main thread, so setting .value directly works here.
     */
    override fun onCleared() {
        super.onCleared()
        viewLiveData.value = null
        bottomSheetView = null
    }
}
