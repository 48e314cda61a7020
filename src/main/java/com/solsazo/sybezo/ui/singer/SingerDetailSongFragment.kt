/*
 * Lists a singer's songs under a play-all header, taking the list from a view model shared with
 * the parent fragment rather than loading it here. initData puts the status view into loading and
 * observes that list; initView sets up the RecyclerView, song menu clicks and the header. Song
 * menu actions use a second view model scoped to the activity.
 */
package com.solsazo.sybezo.ui.singer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SongListHeaderBinding
import app.binding.StatusListBinding
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.callback.SongListObserver
import app.songmenu.SongListAdapter
import app.logic.request.LiveDataViewModel
import app.logic.request.SongListViewModel

@AndroidEntryPoint
class SingerDetailSongFragment : BaseFragment<StatusListBinding>() {

    var headViewBinding: SongListHeaderBinding? = null
    /**
     * Activity scope lets the fragments of the activity share this instance; it is handed to the
     * adapter for song menu clicks.
     */
    val songViewModel: LiveDataViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Parent-fragment scope means the list the parent's view model holds reaches this child
     * without a request of its own.
     */
    val singerViewModel: SongListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val songAdapter = SongListAdapter(arrayListOf())

    override fun getLayoutId(): Int =
        R.layout.fragment_singer_detail_song

    override fun initData() {
        mBinding.statusView.showLoading()
        singerViewModel.songListLiveData.observe(this, SongListObserver(this, 4))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.adapter = songAdapter
        songAdapter.setOnMenuClick(songViewModel, this)
        
        // Head view
        headViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.head_playlist, null, false
        )
        songAdapter.addHeaderView(headViewBinding!!.root)
        headViewBinding!!.ivPlayAll.setOnClickListener(OnClickDispatcher(this, 13))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view, so it is detached from the old
        // RecyclerView here.
        mBinding.rvList.apply {
            songAdapter.onDetachedFromRecyclerView(this)
        }
    }
}
