/*
 * Lists recently played songs in a RecyclerView. initData requests them from the base fragment's
 * viewModel, and RecentlyPlaySuccessAction receives the result for this fragment. Song menu clicks
 * go to a LiveDataViewModel shared with the host activity. The adapter is held by the fragment, so
 * it is detached when the view is destroyed.
 */
package com.solsazo.sybezo.ui.user

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners2.ClickDispatcher
import app.logic.request.LiveDataViewModel
import app.songmenu.SongListAdapter
import app.ui.clicks.ClickHandler
import com.solsazo.hotenka.R
import app.binding.RecyclerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import history.RecentlyPlayErrorAction
import history.RecentlyPlaySuccessAction
import immersion.ImmersionHelper

@AndroidEntryPoint
class UserRecentlyPlayFragment : BaseFragment<RecyclerBaseBinding>() {

    /**
     * Scoped to the activity, so menu actions reach the same instance the activity's other screens
     * use.
     */
    private val playerViewModel by viewModels<LiveDataViewModel>(ownerProducer = { requireActivity() })

    override fun getLayoutId(): Int =
        R.layout.fragment_user_recently_play

    /**
     * Created once per fragment with an empty list, so it outlives each view built by initView.
     */
    val adapter = SongListAdapter(ArrayList())
    override fun initData() {
        viewModel.fetchRecentlyPlayed(1, -1).apply {
            onSuccess = RecentlyPlaySuccessAction(this@UserRecentlyPlayFragment)
            onError = RecentlyPlayErrorAction
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        ImmersionHelper.withFragment(this).titleBar(binding.contentLayout)
        binding.backButton.setOnClickListener(
            ClickHandler(this, 24)
        )
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recyclerView.setAdapter(adapter)
        adapter.setOnMenuClick(playerViewModel, this)
        binding.titleText.setOnClickListener(
            ClickDispatcher(this, 17)
        )
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it drops the link to the destroyed
        // RecyclerView before the base class tears down the binding.
        binding.recyclerView.setAdapter(null)
        super.onDestroyView()
    }
}
