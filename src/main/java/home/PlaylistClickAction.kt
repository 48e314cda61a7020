package home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import navigation.NavigationUtil

class PlaylistClickAction(private val fragment: Fragment, private val info: PlaylistInfo) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("playlistId", info.playlistId)
        NavigationUtil.navigate(fragment.requireActivity(), R.id.action_to_playlistDetailFragment, bundle)
    }
}
