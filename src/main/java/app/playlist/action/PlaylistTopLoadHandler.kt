package app.playlist.action

import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.ui.playlist.PlaylistDetailByTopFragment
import app.binding.PlaylistDetailBinding2

class PlaylistTopLoadHandler(
    private val fragment: PlaylistDetailByTopFragment
) : (ListData) -> Unit {
    override fun invoke(data: ListData) {
        // The cast throws unless the binding is a PlaylistDetailBinding2; songs are read back from
        // the adapter.
        fragment.adapter.songs = data.records
        (fragment.binding as PlaylistDetailBinding2).setSongs(fragment.adapter.songs)
    }
}
