/*
 * Shows one plate's playlists in a two-column grid, loaded page by page. initData takes the plate
 * id and title from the arguments and starts the first request. initView sets up the title bar,
 * grid and click handlers. A PagingController holds the page state and calls loadPlaylists for
 * further pages.
 */
package com.solsazo.sybezo.ui.home

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CommonListBinding
import app.listeners.CallbackDispatcher
import app.paging.PagingController
import app.sybezo.dispatch.ViewClickHandler
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import com.solsazo.sybezo.logic.vm.NetViewModel
import dagger.hilt.android.AndroidEntryPoint
import home.PlaylistPlateAdapter
import immersion.ImmersionHelper
import java.util.ArrayList

@AndroidEntryPoint
class PlatePlaylistFragment : BaseFragment<CommonListBinding>() {
    val playlistAdapter = PlaylistPlateAdapter(ArrayList())
    private val pager = PagingController<PlaylistInfo>()
    private var plateId = -1

    override fun getLayoutId(): Int =
        R.layout.fragment_plate_playlist

    /**
     * Uses binding, so the views must already exist here. It also starts loading the first page.
     */
    override fun initData() {
        // Yields -1 only when arguments are null; an existing bundle that lacks the key gives
        // Bundle.getInt's default of 0.
        plateId = arguments?.getInt("plateId") ?: -1
        val title = arguments?.getString("title")
        binding.includedTitle.tvTitle.text = title
        loadPlaylists()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.with(this).titleBar(binding.includedTitle.rootLayout).init()
        binding.includedTitle.ibBack.setOnClickListener(ViewClickHandler(this, 3))
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = playlistAdapter
        pager.attach(playlistAdapter, null, binding.statusView) { loadPlaylists() }
        playlistAdapter.setOnItemClickListener(CallbackDispatcher(this, 5))
    }

    private fun loadPlaylists() {
        // Marks the pager busy before pager.page is read for the request; success hands the
        // records to the pager and failure ends its loading state.
        pager.beginLoading()
        viewModel.getPlatePlaylists(plateId, pager.page, pager.pageSize)
            .onSuccess { data: ListData<PlaylistInfo> -> pager.onDataLoaded(data.records) }
            .onError { _, _ -> pager.finishLoading() }
    }
}
