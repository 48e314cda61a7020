/*
 * Saves the song list and its PlayCacheInfo as Gson JSON under "songs" and "info" in the private
 * play_cache preferences, replacing any earlier values. apply() writes them asynchronously.
 */
package com.solsazo.sybezo.ui.playlist

import com.google.gson.Gson
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo

data class PlayCacheInfo(val page: Int, val id: Int?) {
    companion object {
        const val PAGE_PLAYLIST = 1
    }
}

object PlayCacheHelper {
    fun savePlayCache(songs: List<SongInfo>, info: PlayCacheInfo) {
        MusicApp.context.getSharedPreferences("play_cache", 0).edit()
            .putString("info", Gson().toJson(info)).putString("songs", Gson().toJson(songs)).apply()
    }
}
