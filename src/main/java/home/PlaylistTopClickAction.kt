package home

import android.os.Bundle
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import navigation.NavigationUtil

class PlaylistTopClickAction(private val provider: PlaylistSongPlateProvider, private val playlist: PlaylistInfo) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("playlistId", playlist.playlistId)
        NavigationUtil.navigate(provider.fragment.requireActivity(), R.id.playlistDetailByTopFragment, bundle)
    }
}
