/*
 * Second stage of the karaoke page load: replaces the adapter contents with the fetched records
 * and binds the adapter's list, not result.records, to the layout.
 */
package app.playlist.action

import app.binding.PlaylistDetailBinding
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByKaraokeFragment

/** 将歌曲列表写入适配器并绑定到详情页。 */
internal class LoadKaraokeRecordsAction(
    private val fragment: PlaylistDetailByKaraokeFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(result: ListData<SongInfo>) {
        fragment.songAdapter.setList(result.records)
        (fragment.binding as PlaylistDetailBinding).setSongs(fragment.songAdapter.data)
    }
}
