/*
 * First stage of filling the add-song list: appends a recently-played title and the recent songs,
 * then requests recommendations, which LoadJxRecommendAction appends after them.
 */
package app.playlist.action

import app.songmenu.SongAddAdapter
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment

/** 追加最近播放的歌曲，然后请求推荐歌曲。 */
internal class LoadRecentSongsAction(
    private val fragment: PlaylistAddSongFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(result: ListData<SongInfo>) {
        // Even when empty, the recommendation request below still runs.
        if (result.records.isNotEmpty()) {
            fragment.songAdapter.addData(
                SongAddAdapter.TitleData(
                    fragment.getString(R.string.recently_play)
                )
            )
            result.records.forEach {
                it.mItemType = R.layout.item_song_add
            }
            fragment.songAdapter.addData(result.records)
        }
        // Requested only after the recent songs are added, so recommendations land below them.
        fragment.viewModel.getJxLrc().let { call ->
            call.onSuccess = LoadJxRecommendAction(fragment)
            call.onError = ToastMessageHandlerB
        }
    }
}
