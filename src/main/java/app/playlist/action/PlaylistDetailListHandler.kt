/*
 * Success callback for the song request. It gives the same records list to both the binding and
 * the adapter, so the header data and the rows stay in step.
 */
package app.playlist.action

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import app.binding.PlaylistDetailBaseBinding

class PlaylistDetailListHandler(
    private val fragment: PlaylistDetailFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(it: ListData<SongInfo>) {
        (fragment.binding as PlaylistDetailBaseBinding).setSongs(it.records)
        fragment.adapter.setList(it.records)
    }
}
