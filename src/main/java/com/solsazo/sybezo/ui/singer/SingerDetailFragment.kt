/*
 * Shows one singer's detail screen. initData reads singerId from the arguments, asks viewModel for
 * the singer detail and the records, and hands each result to a handler object that receives this
 * fragment. initView builds a two-page pager (songs, about) linked to the tab layout. It also
 * wires an app bar listener that switches between the in-layout subscribe button and the toolbar
 * button. Both buttons get login-guarded subscribe and unsubscribe callbacks that call
 * followSinger or unfollowSinger. setHeaderVisible pushes one subscribed flag to both buttons.
 */
package com.solsazo.sybezo.ui.singer

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.AppBarLayout
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import user.CountdownController
import app.logic.request.SongListViewModel
import app.binding.UserDetailBaseBinding
import app.singer.ui.AppBarNoDragBehavior
import app.singer.ui.LogErrorHandler
import app.singer.ui.ShowErrorHandler
import app.singer.ui.SingerDetailInfoHandler
import app.singer.ui.SingerDetailRecordsHandler
import app.singer.ui.SingerDetailSubscribeAction
import app.singer.ui.SingerDetailSubscribeResultHandler
import app.singer.ui.SingerDetailUnsubscribeAction
import app.singer.ui.SingerDetailUnsubscribeResultHandler
import app.ui.common.AppBarStateListener
import app.sybezo.dispatch.ViewClickHandler
import listeners.ResumeRunnable
import viewpager.tablink.ViewPagerTabLink
import immersion.ImmersionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 歌手详情页
 *
 */

@AndroidEntryPoint
class SingerDetailFragment : Hilt_SingerDetailFragment<UserDetailBaseBinding>() {
    /**
     * Owned by this fragment. The child about page reaches the same instance through
     * requireParentFragment.
     */
    val songListViewModel by viewModels<SongListViewModel>()

    private var singerId = -1
    @Inject
    lateinit var userManager: CountdownController

    override fun initData() {
        // Without arguments this falls back to -1; a Bundle lacking the key gives 0 from getInt
        // instead. arguments(singerId) writes the key read here.
        singerId = arguments?.getInt("singerId") ?: -1
        // Detail failures and record failures go to separate handlers, LogErrorHandler and
        // ShowErrorHandler.
        viewModel.getSingerDetail(singerId).onSuccess(SingerDetailInfoHandler(this)).onError(LogErrorHandler)
        viewModel.loadDetailSong(singerId, 1, -1).onSuccess(SingerDetailRecordsHandler(this)).onError(ShowErrorHandler)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setup(this, mBinding.coordinatorLayout)
        ImmersionHelper.setup(this, mBinding.llTitle)
        mBinding.ibBack.setOnClickListener(ViewClickHandler(this,19))
        //viewPager
        val fragments = arrayListOf<Fragment>()
        fragments.add(SingerDetailSongFragment())
        fragments.add(SingerDetailAboutFragment())
        val viewPager = mBinding.viewSongLayout
        // Passing childFragmentManager makes both pages child fragments of this one.
        // SingerDetailAboutFragment's requireParentFragment depends on that.
        val pagerAdapter = SingerPagerAdapter(fragments, childFragmentManager)
        viewPager.adapter = pagerAdapter
        //滚动监听
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, newState: State) {
                // Expanded shows the in-layout button; the in-between IDLE state and the collapsed
                // state swap to the toolbar button and the name.
                when (newState) {
                    State.EXPANDED -> {
                        mBinding.functionLayout.subscribeButton.visibility = View.VISIBLE
                        mBinding.tvSubBtn.visibility = View.GONE
                        mBinding.tvNickName.visibility = View.GONE
                    }
                    State.IDLE -> {
                        mBinding.functionLayout.subscribeButton.visibility = View.GONE
                        mBinding.tvSubBtn.visibility = View.VISIBLE
                        mBinding.tvNickName.visibility = View.VISIBLE
                    }
                    State.COLLAPSED -> {
                        mBinding.functionLayout.subscribeButton.visibility = View.GONE
                        mBinding.tvSubBtn.visibility = View.VISIBLE
                        mBinding.tvNickName.visibility = View.VISIBLE
                    }
                }
            }
        })
        //TAB
        mBinding.dslTabLayout.setupViewPager(ViewPagerTabLink(mBinding.viewSongLayout, mBinding.dslTabLayout))
        // A tap only starts a request when the user is logged in and mSingerInfo is already bound.
        // Before the detail loads, mSingerInfo is null and the tap does nothing. When logged out,
        // the login flow is started instead and no request is made.
        mBinding.functionLayout.subscribeButton.apply {
            onSubscribe = {
                if(userManager.isLoggedIn()){
                    mBinding.mSingerInfo?.let { bindFollowButton(it) }
                } else {
                    userManager.login(requireActivity())
                }
            }
            onUnsubscribe = {
                if(userManager.isLoggedIn()){
                    mBinding.mSingerInfo?.let { bindSubscribeButton(it) }
                } else {
                    userManager.login(requireActivity())
                }
            }
        }
        // The toolbar button is wired the same way, so a tap works the same whichever button is
        // visible.
        mBinding.tvSubBtn.apply {
            onSubscribe = {
                if(userManager.isLoggedIn()){
                    mBinding.mSingerInfo?.let { bindFollowButton(it) }
                } else {
                    userManager.login(requireActivity())
                }
            }
            onUnsubscribe = {
                if(userManager.isLoggedIn()) {
                    mBinding.mSingerInfo?.let { bindSubscribeButton(it) }
                } else {
                    userManager.login(requireActivity())
                }
            }
        }
        // Starts hidden; the offset listener shows it once the bar reports EXPANDED.
        mBinding.functionLayout.subscribeButton.visibility = View.GONE


        (mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior?.let {
            (it as AppBarLayout.Behavior).setDragCallback(AppBarNoDragBehavior())
        }
    }

    /**
     * Both the success handler and the error handler receive the tapped SingerInfo and this
     * fragment.
     */
    private fun bindFollowButton(it: SingerInfo) {
        viewModel
            .followSinger(it.singerId)
            .onSuccess(SingerDetailSubscribeAction(it, this))
            .onError(SingerDetailSubscribeResultHandler(it, this))
    }

    private fun bindSubscribeButton(it: SingerInfo) {
        viewModel
            .unfollowSinger(it.singerId)
            .onSuccess(SingerDetailUnsubscribeAction(it, this))
            .onError(SingerDetailUnsubscribeResultHandler(it, this))
    }


    /**
     * Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
     * visible page is resumed. getItem returns the pre-built instances from the list, and the
     * adapter only asks for them when no fragment exists for that position yet.
     */
    class SingerPagerAdapter(private val fragments: List<Fragment>,fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1)  {
        override fun getCount() = fragments.size
        override fun getItem(p0: Int) = fragments[p0]
    }

    /**
     * Posting to viewPagerContainer runs ResumeRunnable after the current main-thread work instead
     * of during onResume itself.
     */
    override fun onResume() {
        super.onResume()
        mBinding.viewPagerContainer.post(ResumeRunnable(this,5))
    }

    override fun getLayoutId() = R.layout.fragment_singer_detail

    /**
     * Both buttons receive the same flag so their subscribed state stays consistent whichever one
     * the app bar state shows.
     */
    fun setHeaderVisible(visible: Boolean) {
        mBinding.functionLayout.subscribeButton.setSubscribed(visible)
        mBinding.tvSubBtn.setSubscribed(visible)
    }

    companion object {
        const val defaultPosition = 0


        /**
         * Writes the "singerId" key that initData reads back.
         */
        fun arguments(singerId: Int): Bundle {
            val arguments = Bundle()
            arguments.putInt("singerId", singerId)
            return arguments
        }

    }
}
