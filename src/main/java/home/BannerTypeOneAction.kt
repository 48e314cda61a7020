package home

import android.os.Bundle
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import navigation.NavigationUtil

class BannerTypeOneAction(private val banner: HomeDataInfo.Banner, private val page: BannerProvider) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("playlistId", banner.bizId)
        NavigationUtil.navigate(page.fragment.requireActivity(), R.id.action_to_playlistDetailFragment, bundle)
    }
}
