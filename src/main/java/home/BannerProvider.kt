package home

import android.view.View
import app.binding.BannerPageBinding
import app.dispatch.ActionRouter
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.ui.home.HomeFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import image.ImageBindingAdapter

class BannerProvider(val fragment: HomeFragment) {
    var data: List<HomeDataInfo.Banner>? = null

    @Suppress("UNCHECKED_CAST")
    fun bind(binding: BannerPageBinding, list: List<HomeDataInfo.Banner>?) {
        data = list
        binding.root.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        val banner = binding.banner as Banner<HomeDataInfo.Banner, BannerImageAdapter<HomeDataInfo.Banner>>
        banner.setAdapter(object : BannerImageAdapter<HomeDataInfo.Banner>(list.orEmpty()) {
            override fun onBindView(holder: BannerImageHolder, item: HomeDataInfo.Banner, position: Int, size: Int) {
                holder.imageView.contentDescription = item.title
                ImageBindingAdapter.loadImage(holder.imageView, item.thumbnail, "#14000000")
            }
        })
        banner.setOnBannerListener(ActionRouter(this, 0) as OnBannerListener<HomeDataInfo.Banner>)
    }
}
