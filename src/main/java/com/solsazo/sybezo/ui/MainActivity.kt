/*
 * Hosts the five-tab main screen, a bottom-sheet play detail panel and a picture-in-picture player
 * container, and reacts to deep links. initView builds the pager and tab bar. initData wires the
 * view model observers, the player callback, the app config request, the messaging token and the
 * launch intent, and onNewIntent sends later intents through the same handleIntent. Navigation
 * listeners are added in onStart and removed in onStop, while the player callback lives from
 * initData until onDestroy. Orientation handling, PiP mode and the play sheet share isLandscape
 * and the PlayerOverlay singleton's attached flag, which decides whether a rotation moves the
 * player view.
 */
package com.solsazo.sybezo.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.HomeBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.custom.BottomNavigationView
import com.solsazo.sybezo.ui.home.HomeFragment
import com.solsazo.sybezo.ui.karaoke.KaraokeFragment
import com.solsazo.sybezo.ui.play.PlayDetailFragment
import com.solsazo.sybezo.ui.playlist.PlaylistDetailFragment
import com.solsazo.sybezo.ui.search.SearchByYtbFragment
import com.solsazo.sybezo.ui.singer.SingerFragment
import com.solsazo.sybezo.ui.user.UserFragment
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callback.LiveDataRouter
import app.callback.MainNavDestinationListener
import app.callback.MainNavVisibilityListener
import app.callback.PlayScreenObserver
import app.callback.ScreenStateObserver
import app.callback.SongListObserver
import app.task.UiActionHandler
import com.google.android.gms.tasks.OnCompleteListener
import navigation.NavigationUtil
import app.player.overlay.PlayerOverlay
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import app.misc.PreferenceDelegate
import util.DimensionUtils
import app.logic.request.LiveDataViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeBinding>() {

    private var alertPermissionTime by PreferenceDelegate("alert_permission_time", 0L)
    fun isBottomSheetEnabled(): Boolean {
        return true
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
    /**
     * Set only by onConfigurationChanged while the overlay is not attached; onBackPressed and
     * onPause read it to force portrait.
     */
    var isLandscape = false

    @JvmField
    val fragments: MutableList<Fragment> = mutableListOf()

    val playerViewModel by viewModels<LiveDataViewModel>()

    /**
     * Looked up through the fragment manager on each access, so it works only once the nav host
     * fragment exists.
     */
    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment).navController
    /**
     * Only source changes act: when a MUSIC_TYB source arrives with non-null info while the detail
     * sheet is GONE, the detail bar is shown; the other callbacks do nothing.
     */
    private val playerListener = object : PlayerCallback<SongInfo> {
        override fun onSourceChanged(playSource: PlaySourceType, arg: SongInfo?) {
            val info = arg
            if (playSource == PlaySourceType.MUSIC_TYB) {
                mBinding.run {
                    if (playDetailFragment.visibility == View.GONE && info != null) {
                        showPlayDetailBar()
                    }
                }
            }
        }

        override fun onTitleChanged(title: String?) {

        }

        override fun onProgressChanged2(
            duration: Long,
            current: Long,
            durationFormat: String,
            currentFormat: String
        ) {

        }

        override fun onStateChanged(status: PlayerState) {

        }
    }

    /**
     * 返回键处理(如果横屏切竖屏)
     */
    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // In landscape, back only rotates to portrait and neither leaves the screen nor touches
        // the sheet.
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            val bottomSheetBehavior = getBottomSheetBehavior()
            val bottomSheetState = bottomSheetBehavior.state
            // Only a hidden or collapsed sheet lets back fall through to the default handling; any
            // other state, such as expanded, is collapsed first, so an open sheet takes two
            // presses to exit.
            when (bottomSheetState) {
                BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> super.onBackPressed()
                else -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

    }

    /**
     * Returns null when the play detail fragment is not in the fragment manager or its binding is
     * null; the PiP handler then skips adding the view there.
     */
    fun getPipContainer(): ViewGroup? {
        val mPlayDetailFragment =
            supportFragmentManager.findFragmentById(R.id.play_detail_fragment) as PlayDetailFragment?
        return mPlayDetailFragment?.mBinding?.flYtbContainer
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<FragmentContainerView> {
        return BottomSheetBehavior.from(mBinding.playDetailFragment)
    }


    /**
     * 是否横屏
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // While attached is true, which is set during picture-in-picture, rotations neither change
        // isLandscape nor move the player view.
        if (!PlayerOverlay.getInstance().attached) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isLandscape = true
                // Both branches pass the same two containers; only the boolean differs, following
                // the new orientation.
                PlayerOverlay.getInstance().switchParent(
                    true, getPipContainer(), mBinding.pipContainer
                )
            } else {
                isLandscape = false
                PlayerOverlay.getInstance().switchParent(
                    false, getPipContainer(), mBinding.pipContainer
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addCallback made in initData; if playService or its controller is null at
        // this point, nothing is removed.
        MusicApp.playService?.musicController?.removeCallback(
            playerListener
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen in landscape requests portrait before the activity is paused.
        if (isLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Paired with setCanPlay(true) in onResume; both calls are skipped when any link in the
        // playService chain is null.
        MusicApp.playService?.musicController?.player?.webView?.setCanPlay(false)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        val playerOverlay = PlayerOverlay.getInstance()
        val pipParent = getPipContainer()
        val container = mBinding.pipContainer
        // Entering PiP marks the overlay attached and moves the detached float view into the
        // activity's pipContainer, where -1, -1 is MATCH_PARENT for both sides. Leaving PiP clears
        // the flag, hides pipContainer and puts the view back into the play detail fragment's
        // container.
        if (isInPictureInPictureMode) {
            playerOverlay.attached = true
            container?.visibility = View.VISIBLE
            val playerView = playerOverlay.detachFloatView()
            container?.addView(playerView, -1, -1)
        } else {
            playerOverlay.attached = false
            container?.visibility = View.GONE
            val playerView = playerOverlay.detachFloatView()
            pipParent?.addView(playerView, -1, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionHelper.attach(this).apply {
            statusBarDarkFont(true, 0.2f)
            init()
        }
        MusicApp.playService?.musicController?.player?.webView?.setCanPlay(true)
    }

    /**
     * Kept in a field so that onStop removes the same instance that onStart added.
     */
    private val collapseSheetListener = NavController.OnDestinationChangedListener { _, _, _ ->
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * These are lazy so they are built on the first onStart, and kept as fields so that removal
     * finds the same instances.
     */
    private val navVisibilityListener by lazy { MainNavVisibilityListener(this) }
    private val navDestinationListener by lazy { MainNavDestinationListener(this) }

    override fun onStart() {
        super.onStart()
        // Any navigation collapses the play sheet; the listeners then show or hide the mini player.
        navController.addOnDestinationChangedListener(collapseSheetListener)
        navController.addOnDestinationChangedListener(navVisibilityListener)
        navController.addOnDestinationChangedListener(navDestinationListener)
    }

    override fun onStop() {
        // Removal mirrors onStart; without it, each later start would register the listeners
        // again.
        navController.removeOnDestinationChangedListener(collapseSheetListener)
        navController.removeOnDestinationChangedListener(navVisibilityListener)
        navController.removeOnDestinationChangedListener(navDestinationListener)
        super.onStop()
    }

    override fun initData() {
        // Each LiveData gets its own observer object built with this activity and 0, and
        // observation follows the activity lifecycle.
        playerViewModel.resultData.observe(this, ScreenStateObserver(this, 0))
        playerViewModel.errorData.observe(this, SongListObserver(this, 0))
        playerViewModel.flagData.observe(this, LiveDataRouter(this, 0))
        playerViewModel.stateData.observe(this, PlayScreenObserver(this, 0))
        // The callback is registered only if the play service and its controller exist when
        // initData runs.
        MusicApp.playService?.musicController
            ?.addCallback(playerListener)
        // Both the success and the error result of the config request are ignored.
        viewModel.getAppConfig().onSuccess { }.onError(null)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(UiActionHandler(this, 0) as OnCompleteListener<String>)
        handleIntent(intent)
    }

    override fun initView() {
        val binding = mBinding
        binding.tabChild.visibility = View.VISIBLE
        fragments.clear()
        fragments.add(HomeFragment())
        fragments.add(SingerFragment())
        fragments.add(KaraokeFragment())
        fragments.add(SearchByYtbFragment())
        fragments.add(UserFragment())
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, 1
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With the limit equal to the page count (5), every tab stays alive offscreen instead of
        // being destroyed when it is far from the current page.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tab index maps directly to the page index, and switching happens without smooth
        // scrolling.
        binding.bottomNav.setOnTabSelectorListener(object : BottomNavigationView.OnTabSelectorListener {
            override fun onTabSelected(index: Int) {
                mBinding.viewPager.setCurrentItem(index, false)
            }
        })
        // Starts with the detail sheet hidden and zero bottom padding, which undoes any padding
        // set earlier by showPlayDetailBar.
        binding.playDetailFragment.visibility = View.GONE
        binding.viewPager.setPadding(0, 0, 0, 0)
        binding.mainContainer.setPadding(0, 0, 0, 0)
    }

    /**
     * Only URIs whose path is /musicplay are handled; intents without data and all other paths are
     * ignored.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null || intent.data == null) {
            return
        }
        val data = intent.data
        if (data != null) {
            var songId: String? = null
            var songType: String? = null
            var playlistId: String? = null
            when (data.path) {
                "/musicplay" -> {
                    songId = data.getQueryParameter("songId")
                    songType = data.getQueryParameter("songType")
                    playlistId = data.getQueryParameter("playlistId")
                    var done = false
                    // Example: songId=12&songType=a loads that song and plays it as a one-item
                    // list at index 0, then shows the bar. If either value is missing, playlistId
                    // is tried instead, so a link with only songId and playlistId opens the
                    // playlist.
                    if (songId.isNullOrEmpty() || songType.isNullOrEmpty()) {
                        done = true
                    }
                    if (!done) {
                        viewModel.getSongDetail(songId, songType)
                            .onSuccess { MusicApp.playService?.musicController?.setSourcesAndPlay(arrayListOf(it), 0); showPlayDetailBar() }.onError(null)
                    } else {
                        if (playlistId.isNullOrEmpty()) {
                            done = true
                        }
                        if (!playlistId.isNullOrEmpty()) {
                            // playlistId must parse as an Int; a value such as abc makes parseInt
                            // throw, the exception is caught, and no navigation happens.
                            try {
                                NavigationUtil.navigate(
                                    this,
                                    R.id.action_to_playlistDetailFragment,
                                    PlaylistDetailFragment.createArguments(
                                        Integer.parseInt(playlistId!!)
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // The event is logged for every /musicplay link, whichever branch ran, with
                    // missing parameters stored as null.
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    val params = Bundle().apply {
                        putString("songId", songId)
                        putString("playlistId", playlistId)
                    }
                    mFirebaseAnalytics.logEvent("scheme_open_play", params)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows the detail sheet and gives the pager and the main container 64dp of bottom padding, so
     * their content ends above the sheet.
     */
    fun showPlayDetailBar() {
        val binding = mBinding
        binding.playDetailFragment.visibility = View.VISIBLE
        binding.viewPager.setPadding(
            0, 0, 0,
            DimensionUtils.dpToPx(64)
        )
        binding.mainContainer.setPadding(
            0, 0, 0,
            DimensionUtils.dpToPx(64)
        )

    }

    fun hideMiniPlayer() {
        // The enabled flag makes repeat calls do nothing, so the animation and the flagData post
        // run once per change of state.
        if (!playerViewModel.enabled) return
        playerViewModel.enabled = false
        playerViewModel.flagData.postValue(false)
        // Animates the bottom nav height from 52dp down to 0 over 400 ms, reassigning layoutParams
        // on each frame so the new height is applied.
        val va = ValueAnimator.ofInt(DimensionUtils.dpToPx(52), 0)
        va.addUpdateListener {
            val value = it.animatedValue as Int
            mBinding.bottomNav.layoutParams = mBinding.bottomNav.layoutParams.apply { height = value }
        }
        va.duration = 400
        va.start()
    }

    fun showMiniPlayer() {
        // Mirrors hideMiniPlayer by growing the bottom nav from 0 to 52dp; since flagData uses
        // postValue, observers see true on a later main-thread pass.
        if (playerViewModel.enabled) return
        playerViewModel.enabled = true
        playerViewModel.flagData.postValue(true)
        val va = ValueAnimator.ofInt(0, DimensionUtils.dpToPx(52))
        va.addUpdateListener {
            val value = it.animatedValue as Int
            mBinding.bottomNav.layoutParams = mBinding.bottomNav.layoutParams.apply { height = value }
        }
        va.duration = 400
        va.start()
    }
}
