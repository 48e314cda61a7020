/*
 * Loads karaoke plates from the view model and shows them as a list with loading, content and
 * error states. loadData puts the status view into loading, asks the view model for plates, turns
 * each plate into a typed list item chosen by its style, and hands the items to the adapter before
 * showing content. Any failure shows the error state, and its retry button calls loadData again.
 * The success callback uses the adapter set in initView; while that field is still null, the safe
 * call skips setList.
 */
package com.solsazo.sybezo.ui.karaoke

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import app.listeners2.ClickDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import binding.KaraokeFragmentBinding
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import home.KaraokeListAdapter
import immersion.ImmersionHelper
import app.items.TypedItem
import karaoke.PlateOneProvider
import karaoke.PlateTwoProvider

@AndroidEntryPoint
class KaraokeFragment:BaseFragment<KaraokeFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke
    }

    override fun getAdUnitId(): String {
        return "ca-app-pub-xxxxxxxxxxxxxxxx/xxxxxxxxxx"
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.rootLayout)
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        adapter = KaraokeListAdapter(this, viewModel, 1)
        mBinding.listView.adapter = adapter
        mBinding.statusView.setOnRetryClickListener{
            loadData()
        }
        mBinding.titleLayout.setOnClickListener(ClickDispatcher(this, 1))
    }

    override fun initData() {
        loadData()
    }

    fun loadData() {
        mBinding.statusView.showLoading()
        viewModel.requestKaraokePlate().apply {
            onSuccess = { style11Plate ->
                val providers = mutableListOf<TypedItem>()
                style11Plate.forEach {
                    // Style 11 becomes a PlateOneProvider item and style 12 becomes a
                    // PlateTwoProvider item. Any other style is dropped, so plates with styles 11,
                    // 13 and 12 give a list of two items.
                    when(it.style){
                        11 -> {
                            providers.add(PlateOneProvider.PlateOneProviderData(it))
                        }
                        12 -> {
                            providers.add(PlateTwoProvider.PlateTwoProviderData(it))
                        }
                    }
                }
                adapter?.setList(providers)
                mBinding.statusView.showContent()

            }
            // The error code and message are not used, so every failure shows the same error view.
            onError = { code, message ->
                mBinding.statusView.showError()
            }
        }

    }

    /**
     * Stays null until initView creates the adapter and attaches it to the list view.
     */
    private var adapter:KaraokeListAdapter? = null

    companion object{
        const val defaultPosition = 0
    }

}
