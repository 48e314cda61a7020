/*
 * Shows the home screen: a recycler list whose header is an inflated banner view, plus a status
 * view that switches between loading, empty and content. Every onResume calls loadData, which
 * starts the banner-ad request and the home-list request independently. Each callback clears its
 * own flag, bannerLoaded or listLoaded, and updateEmptyState decides between empty and content
 * only once both flags are false. The banner carousel runs between onResume and onPause. initView
 * must create the adapter, header binding and banner provider before loadData runs.
 */
package com.solsazo.sybezo.ui.home

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BannerPageBinding
import app.binding.ListPageBaseBinding
import app.listeners2.ClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import dagger.hilt.android.AndroidEntryPoint
import home.BannerProvider
import home.HomeAdapter
import immersion.ImmersionHelper

@AndroidEntryPoint
class HomeFragment : BaseFragment<ListPageBaseBinding>() {
    companion object {
        const val initialIndex = 0

        // Once both requests have finished, shows the empty state if the list has nothing to show,
        // and the content otherwise.
        private fun updateEmptyState(fragment: HomeFragment) {
            // Emptiness is judged from the adapter's list alone, so banner items never keep the
            // empty state away. For example, if the banner returns empty while the list is
            // pending, nothing happens; when the list then returns empty, both flags are false and
            // the size is 0, so showEmpty runs.
            if (!fragment.bannerLoaded && !fragment.listLoaded) {
                val itemCount = fragment.homeAdapter.data.size
                if (itemCount == 0) {
                    fragment.binding.statusView.showEmpty()
                } else {
                    fragment.binding.statusView.showContent()
                }
            }
        }
    }

    private lateinit var homeAdapter: HomeAdapter
    private lateinit var bannerProvider: BannerProvider
    private lateinit var bannerBinding: BannerPageBinding

    override fun getLayoutId(): Int =
        R.layout.fragment_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setup(this, this.binding.adContainer)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        homeAdapter = HomeAdapter(this, viewModel, initialIndex)
        bannerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.item_home_banner, null, false)
        homeAdapter.addHeaderView(bannerBinding.root)
        bannerProvider = BannerProvider(this)
        bannerProvider.bind(bannerBinding, null)
        binding.recyclerView.setAdapter(homeAdapter)
        // Keeps up to 1000 off-screen item views cached rather than rebinding them when they
        // scroll back.
        binding.recyclerView.setItemViewCacheSize(1000)
        binding.statusView.setOnRetryClickListener(ClickDispatcher(this, (0)))
    }

    override fun onPause() {
        super.onPause()
        bannerBinding.banner.stop()
    }

    override fun onResume() {
        super.onResume()
        loadData()
        bannerBinding.banner.start()
    }

    /**
     * Both flags start true and turn false when their request finishes, whether it succeeded or
     * failed; loadData never sets them back to true.
     */
    private var bannerLoaded = true
    private var listLoaded = true
    fun loadData() {
        // The loading indicator appears only when neither the list nor the banner has anything
        // yet, so a reload on resume over existing content stays silent.
        if (homeAdapter.data.isEmpty()) {
            val loadedData = bannerProvider.data
            if (loadedData == null || loadedData.isEmpty()) binding.statusView.showLoading()
        }
        run {
            viewModel.fetchBannerAds().onSuccess  {
                bannerLoaded = false
                run run@ {
                    if (it == null || it.isEmpty()) {
                        HomeFragment.updateEmptyState(this)
                        return@run
                    }
                    run {
                        bannerProvider.bind(bannerBinding, it)
                        binding.statusView.showContent()
                    }
                }
            }
                .onError { _, _ ->
                    bannerLoaded = false
                    updateEmptyState(this)
                }
        }
        run {
            viewModel.fetchHomeData().onSuccess {
                listLoaded = false
                run run@ {
                    if (it == null || it.isEmpty()) {
                        updateEmptyState(this)
                        return@run
                    }
                    run {
                        homeAdapter.submitList(it)
                        // If the banner request is still pending, content is shown later, either
                        // by the banner's success or by updateEmptyState once it fails.
                        if (!bannerLoaded) binding.statusView.showContent()
                    }
                }
            }
                .onError { _, _ ->
                    listLoaded = false
                    updateEmptyState(this)
                }
        }
    }

    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    override fun initData() {

    }

}
