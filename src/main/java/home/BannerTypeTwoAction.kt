package home

import android.os.Bundle
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import navigation.NavigationUtil

class BannerTypeTwoAction(private val banner: HomeDataInfo.Banner, private val page: BannerProvider) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("url", banner.url)
        NavigationUtil.navigate(page.fragment.requireActivity(), R.id.action_to_webFragment, bundle)
    }
}
