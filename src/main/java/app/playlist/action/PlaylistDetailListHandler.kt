package app.playlist.action

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import app.binding.PlaylistDetailBaseBinding

class PlaylistDetailListHandler(
    private val fragment: PlaylistDetailFragment
) : (ListData) -> Unit {
    /**
     * The same records go to both the binding and the adapter so the two stay in step.
     */
    override fun invoke(it: ListData) {
        (fragment.binding as PlaylistDetailBaseBinding).setSongs(it.records)
        fragment.adapter.setSongs(it.records)
    }
}
