/*
 * Lists one playlist's songs page by page. initData reads the playlist id and title from the
 * arguments and requests the first page. initView wires the header, list and item clicks. A
 * PagingController keeps the page number, page size and load state, and its attach callback asks
 * for further pages through loadSongs.
 */
package com.solsazo.sybezo.ui.home

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SongsPageBindingBase
import app.listeners2.FragmentClickListener
import app.paging.PagingController
import app.task.UiActionHandler
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.NetViewModel
import dagger.hilt.android.AndroidEntryPoint
import home.SongPlateAdapter
import immersion.ImmersionHelper
import java.util.ArrayList

@AndroidEntryPoint
class Plate5SongListFragment : BaseFragment<SongsPageBindingBase>() {
    val songAdapter = SongPlateAdapter(ArrayList())
    private val pager = PagingController<SongInfo>()
    private var playlistId = -1
    override fun getLayoutId(): Int =
        R.layout.fragment_plate_5_song_list

    /**
     * Uses binding, so the views must already exist here. It also starts loading the first page.
     */
    override fun initData() {
        // Falls back to -1 only when there are no arguments at all; a bundle without the key gives
        // Bundle.getInt's default of 0.
        playlistId = arguments?.getInt("playlistId") ?: -1
        val title = arguments?.getString("title")
        binding.header.tvTitle.text = title
        loadSongs()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.with(this).titleBar(binding.header.rootLayout).init()
        binding.header.ibBack.setOnClickListener(FragmentClickListener(this, 0))
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = songAdapter
        pager.attach(songAdapter, null, binding.statusView) { loadSongs() }
        songAdapter.setOnItemClickListener(UiActionHandler(this, (7)))
    }

    private fun loadSongs() {
        // Marks the pager busy before the request reads pager.page; each outcome reports back to
        // it, with the records on success and finishLoading on error.
        pager.beginLoading()
        viewModel.getPlaylistSongs(playlistId, pager.page, pager.pageSize)
            .onSuccess { data: ListData<SongInfo> ->
                pager.onDataLoaded(
                    data.records
                )
            }
            .onError { _, _ ->
                pager.finishLoading()
            }
    }
}
