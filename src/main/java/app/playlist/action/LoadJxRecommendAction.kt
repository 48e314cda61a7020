/*
 * Success callback for the recommendation request on the add-song page, which
 * LoadRecentSongsAction issues after adding the recent-play section.
 */
package app.playlist.action

import app.songmenu.SongAddAdapter
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistAddSongFragment

/** 将推荐歌曲连同标题追加到列表。 */
internal class LoadJxRecommendAction(
    private val fragment: PlaylistAddSongFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(result: ListData<SongInfo>) {
        // An empty result adds nothing, not even the section title.
        if (result.records.isNotEmpty()) {
            fragment.songAdapter.addData(
                SongAddAdapter.TitleData(
                    fragment.getString(R.string.jx_recommend)
                )
            )
            result.records.forEach {
                // Each record's item type is set before insertion, to the item_song_add layout id.
                it.mItemType = R.layout.item_song_add
            }
            fragment.songAdapter.addData(result.records)
        }
    }
}
