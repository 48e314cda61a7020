/*
 * Drives the expanded now-playing bottom sheet: a collapsed play bar with title, singer and
 * play/pause, plus a two-page pager holding the song and lyrics views. Setup runs in two paths.
 * initData waits for the media service and, once it exists, registers a player callback that keeps
 * the play bar current and places the player's view in this sheet. initView wires the sheet
 * behavior, click handlers and pager. Tab styling lives in selectTab, which reads the
 * lyrics-background flag in the view model and remembers the last tab so the flag's observer can
 * restyle it later.
 */
package com.solsazo.sybezo.ui.play

import android.app.Service
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.service.MediaPlayService
import com.solsazo.sybezo.logic.vm.PlayViewModel

import app.callback.LiveDataRouter
import app.play.callbacks.PlayBarSlideCallback
import app.play.callbacks.PlayDetailMenuClickListener
import app.ui.clicks.ClickHandler
import app.widget.OnClickDispatcher
import app.play.callbacks.ToastObserver
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ViewPagerLayoutBinding
import immersion.ImmersionHelper
import app.ui.common.ServiceStartListeners
import player.PlayerCallback
import player.PlaySourceType
import player.PlayerState
import app.logic.request.LiveDataViewModel

@AndroidEntryPoint
class PlayDetailFragment :
    Hilt_PlayDetailFragment<ViewPagerLayoutBinding>() {

    /**
     * Activity-scoped, so the same instance is shared with the host activity and handed to the
     * sheet slide callback.
     */
    private val mainViewModel: LiveDataViewModel by activityViewModels()
    /**
     * Fragment-scoped; it holds the sheet behavior, the lyrics-background flag and access to the
     * player.
     */
    val viewModel2 by viewModels<PlayViewModel>()
    @JvmField
    var menuDialog :PlayDetailMenuDialogFragment?=null
    /**
     * Kept in a field as well as being registered with the behavior, so other code can reach the
     * same callback instance.
     */
    var bottomSheetCallback: PlayBarSlideCallback? = null

    //选中的tab
    @JvmField
    var selectedTab: TextView? = null

    override fun initData() {
        // The listener is registered first, and then called directly if the service already
        // exists, so the player callback gets attached whether the service starts before or after
        // this fragment.
        ServiceStartListeners.addListener(serviceStartListener)
        MusicApp.playService?.let {
            serviceStartListener(it)
        }

        // LiveDataRouter's second argument is passed through unexplained; its meaning lives in
        // that class.
        viewModel2.viewLiveData.observe(this, LiveDataRouter(this, 2))
        viewModel2.lyricsBackgroundLiveData.observe(this) {
            // Only a true value restyles here, reapplying the last selected tab in the dark
            // scheme; a false value changes nothing through this observer.
            if (it) selectedTab?.let { tab -> selectTab(tab) }
        }

        viewModel2.errorLiveData.observe(this,ToastObserver.INSTANCE)

    }



    override fun initView(view: View, savedInstanceState: Bundle?) {
        //透明状态栏，改变图标颜色
        ImmersionHelper.setTransparentStatusBar(this, mBinding.layoutTitle.statusBarView)
        //更多菜单事件
        mBinding.layoutTitle.ivMore.setOnClickListener(PlayDetailMenuClickListener(this, 0))
        //获取底部弹窗
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        // Stored in the view model so the other components can read or change the sheet state.
        viewModel2.bottomSheetBehavior=bottomSheetBehavior
        //状态改变监听
        val bottomSheetCallback = PlayBarSlideCallback(mBinding,mainViewModel,viewModel2)
        this.bottomSheetCallback = bottomSheetCallback
        //当前未添加，才进行添加
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        //点击展开底部弹窗
        mBinding.titleInclude.layoutPlayBar.setOnClickListener(OnClickDispatcher(bottomSheetBehavior, 3))
        // The fold icon collapses the sheet back to the play bar.
        mBinding.layoutTitle.ivFold.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        //播放、暂停
        mBinding.titleInclude.ivPlayPause.setOnClickListener(ClickHandler(this, 7))
        //加载ViewPager
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(PlayDetailSongFragment())
        fragmentList.add(PlayDetailLyricsFragment.newInstance())
        mBinding.viewPager.adapter = FragmentListPagerAdapter(fragmentList, childFragmentManager)
        // With a limit equal to the page count (2 here), both pages stay attached while the user
        // swaps between them.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size
        //当前页面的标题点击
        mBinding.layoutTitle.tvTabSong.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.layoutTitle.tvTabLyrics.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        selectTab(mBinding.layoutTitle.tvTabSong)
                        // postValue delivers later, so selectTab above still read the previous
                        // background state.
                        viewModel2.lyricsBackgroundLiveData.postValue(false)

                    }
                    1 -> {
                        selectTab(mBinding.layoutTitle.tvTabLyrics)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // ViewPager does not dispatch onPageSelected when the index is unchanged, and 0 is already
        // current, so the next line styles the song tab directly.
        mBinding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false)
        selectTab(mBinding.layoutTitle.tvTabSong)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the addListener in initData; without it the static listener list would keep
        // this fragment reachable after destruction.
        ServiceStartListeners.listeners.remove(serviceStartListener)
    }

    private val playbackListener = object : PlayerCallback<SongInfo> {
        override fun onProgressChanged2(
            duration: Long,
            progress: Long,
            durationFormat: String,
            currentFormat: String
        ) {

        }

        // A null songInfo sets both texts to null and hides the singer line, as does a present
        // song with an empty singer name.
        override fun onSourceChanged(playSource: PlaySourceType, songInfo: SongInfo?) {
            mBinding.titleInclude.tvTitle.text = songInfo?.title
            mBinding.titleInclude.tvSinger.text = songInfo?.singerName
            if (songInfo?.singerName.isNullOrEmpty()) {
                mBinding.titleInclude.tvSinger.visibility = View.GONE
            } else {
                mBinding.titleInclude.tvSinger.visibility = View.VISIBLE
            }
        }

        override fun onStateChanged(status: PlayerState) {
            // Only STATE_PAUSE shows the play icon; buffering, ended, error and idle all show the
            // pause icon, the same as playing.
            when (status) {
                PlayerState.STATE_PAUSE -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_play)
                }
                PlayerState.STATE_PLAYING -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_pause)
                }
                PlayerState.STATE_BUFFERING -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_pause)
                }
                PlayerState.STATE_ENDED -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_pause)
                }
                PlayerState.STATE_ERROR -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_pause)
                }
                PlayerState.STATE_IDLE -> {
                    mBinding.titleInclude.ivPlayPause.setImageResource(R.drawable.icon_player_pause)
                }
            }
        }

        override fun onTitleChanged(title: String?) {}
    }

    private val serviceStartListener: (Service) -> Unit = { service ->
        (service as? MediaPlayService)?.let {
            requireActivity().runOnUiThread(::getServiceMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with addCallback in getServiceMessage, so the callback stops writing into a
        // binding whose views are gone.
        viewModel2.getPlayer()?.removeCallback(playbackListener)
    }

    /**
     * 注册播放回调
     */
    private fun getServiceMessage() {
        // This runs on every service-start notification, and once at once if the service already
        // exists.
        viewModel2.getPlayer()?.addCallback(playbackListener)
        // The player's web view lives in this sheet's container.
        viewModel2.getPlayer()?.attachView(mBinding.flYtbContainer)
    }

    /**
     * 当前选中的TAB
     */
    fun selectTab(m: TextView) {
        // Remembered so the lyrics-background observer can restyle this same tab later.
        selectedTab = m
        // A null flag counts as false, so the light scheme is the default before any value is set.
        if (viewModel2.lyricsBackgroundLiveData.value==true) {
            mBinding.layoutTitle.tvTabSong.setTextColor(Color.parseColor("#99FFFFFF"))
            mBinding.layoutTitle.tvTabLyrics.setTextColor(Color.parseColor("#99FFFFFF"))
            mBinding.layoutTitle.ivFold.setImageResource(R.drawable.icon_navbar_play_fold_white)
            mBinding.layoutTitle.ivMore.setImageResource(R.drawable.icon_play_more_white)
            mBinding.layoutTitle.tabBar.setBackgroundColor(Color.parseColor("#1FFFFFFF"))
            mBinding.layoutTitle.root.setBackgroundColor(Color.parseColor("#DE000000"))
        } else {
            mBinding.layoutTitle.tvTabSong.setTextColor(Color.parseColor("#99000000"))
            mBinding.layoutTitle.tvTabLyrics.setTextColor(Color.parseColor("#99000000"))
            mBinding.layoutTitle.ivFold.setImageResource(R.drawable.icon_navbar_play_fold)
            mBinding.layoutTitle.ivMore.setImageResource(R.drawable.icon_more)
            mBinding.layoutTitle.tabBar.setBackgroundColor(Color.parseColor("#DE000000"))
            mBinding.layoutTitle.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // Both tabs are reset to unbold and the unselected color first, then only the chosen one
        // is highlighted, so switching tabs never leaves two highlighted.
        mBinding.layoutTitle.tvTabSong.paint.setFakeBoldText(false)
        mBinding.layoutTitle.tvTabLyrics.paint.setFakeBoldText(false)
        if (viewModel2.lyricsBackgroundLiveData.value==true) {
            m.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            m.setTextColor(Color.parseColor("#DE000000"))
        }

        m.paint.setFakeBoldText(true)
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_play_detail

    class FragmentListPagerAdapter(
        private val list: List<Fragment>,
        fm: FragmentManager
    ) :
        //只有当前页面会进入resume状态
        FragmentPagerAdapter(fm,
            1) {
        /**
         * Returns the same prebuilt instance for each position; FragmentPagerAdapter asks for it
         * only when the manager holds no fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment {
            return list[position]
        }

        override fun getCount(): Int {
            return list.size
        }
    }

    companion object {
        /**
         * Index 0 is the song page, the first entry added to the pager list.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
