/*
 * Fills the top playlist screen's adapter with the loaded song records. It then binds the
 * adapter's data, not the raw records, to the view's song list.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import app.binding.PlaylistDetailBinding2

class PlaylistTopLoadHandler(
    private val fragment: PlaylistDetailByTopFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(data: ListData<SongInfo>) {
        fragment.adapter.setList(data.records)
        (fragment.binding as PlaylistDetailBinding2).setSongs(fragment.adapter.data)
    }
}
