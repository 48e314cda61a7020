package com.solsazo.sybezo.ui.play

import android.app.Service
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import remote.HttpRequest
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.LyricsInfo
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.service.MediaPlayService
import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ServiceStartListeners
import vg.UserManager
import app.misc.PreferenceDelegate
import javax.inject.Inject

/**
 * Play详情页歌词界面
 */
@AndroidEntryPoint
class PlayDetailLyricsFragment : Hilt_PlayDetailLyricsFragment() {

    // 获取父Fragment中的PlayViewModel
    private val playViewModel: PlayViewModel by viewModels({ requireParentFragment() })
    private var playlistAddDialog: PlaylistAddDialogFragment? = null
    private var songInfo: SongInfo? = null
    private var lyricsBgDialog: PlayLyricsBgDialogFragment? = null

    @Inject
    lateinit var userManager: UserManager

    // 存储背景图资源名称
    private var bgName: String by PreferenceDelegate("song_lyrics_res_bg_name", "")

    override val layoutId: Int
        get() = R.layout.fragment_play_detail_lyrics

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 返回按钮
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // 菜单按钮
        binding.menuButton.setOnClickListener {
            val menuDialog = PlayDetailMenuDialogFragment()
            // Passing false hides the share entry in the menu dialog, which shows it only when
            // this flag is true or no arguments are set.
            menuDialog.arguments = Bundle().apply { putBoolean("shareEnable", false) }
            menuDialog.show(parentFragmentManager, "PlayDetailMenuDialogFragment")
        }

        // 收藏按钮点击事件
        binding.favoriteButton.setOnClickListener {
            // 检查登录状态
            if (!userManager.isLoggedIn) {
                Toast.makeText(requireContext(), "请先登录", Toast.LENGTH_SHORT).show()
            } else {
                // 已登录，检查收藏状态
                val songInfo = songInfo

                if (songInfo != null) {
                    // Only isFavorite == 1 counts as favorited; any other value triggers an add.
                    if (songInfo.isFavorite == 1) {
                        playViewModel.deleteFavorite(songInfo)
                    } else {
                        playViewModel.addFavorite(songInfo, false)
                    }
                } else {
                    Toast.makeText(requireContext(), "请先播放歌曲", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // 背景图选择按钮点击事件
        binding.moreButton.setOnClickListener {
            if (songInfo != null) {
                lyricsBgDialog = PlayLyricsBgDialogFragment()
                // Applies the chosen image at once and stores its name, so onResume restores it
                // later.
                lyricsBgDialog?.onItemClick = { bgName ->
                    loadBgImage(bgName)
                    this.bgName = bgName
                }
                lyricsBgDialog?.show(parentFragmentManager, "")
            } else {
                Toast.makeText(requireContext(), "请先播放歌曲", Toast.LENGTH_SHORT).show()
            }
        }

        // 重试事件
        binding.retryView.setOnRetryClickListener {
            loadLyrics()
        }
    }

    override fun initData() {
        // 服务变化监听
        val playService = MusicApp.playService
        // If the service is not up yet, wait for it to start; otherwise install the player
        // callback right away. Either way it is installed once the service exists.
        if (playService == null) {
            ServiceStartListeners.addListener(serviceCallback)
        } else {
            serviceCallback.invoke(playService)
        }

        playViewModel.favoriteStateLiveData.observe(this) {
            updateLikeIcon()
        }

        playViewModel.favoriteChangedLiveData.observe(this) {
            updateLikeIcon()
        }

        // 观察歌词刷新事件
        playViewModel.lyricsRefreshLiveData.observe(this) {
            loadLyrics()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume. The default empty name resolves to id 0, which clears the
        // image.
        loadBgImage(bgName)
        if (playViewModel.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            playViewModel.viewLiveData.value = binding.scrollView
        }
    }

    /**
     * 服务回调：播放服务就绪后在主线程注册播放回调
     */
    private val serviceCallback: ((Service) -> Unit) = { service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread {
                // Installs the callback on MusicApp.playService's player, not on the service
                // passed in. It runs on the UI thread because the callback touches views.
                MusicApp.playService?.mediaPlayer?.callback = playerCallback
            }
        }
    }

    /**
     * 播放回调：播放源变化时刷新歌词和收藏状态
     */
    private val playerCallback = object : PlayerCallback {
        override fun onSourceChanged(playSource: PlaySourceType, data: Any?) {
            // data must be a SongInfo or null; any other type throws ClassCastException here.
            val info = data as SongInfo?
            if (info != null) {
                songInfo = info
                // Clears the previous song's text before loading. Title and singer are filled in
                // again only when non-empty lyrics arrive.
                binding.titleText.text = ""
                binding.singerText.text = ""
                binding.lyricsText.text = ""

                loadLyrics()
                updateLikeIcon()
            }
        }

        override fun onStateChanged(status: PlayerState) {

        }

        override fun onTitleChanged(title: String?) {

        }

        override fun onProgressChanged2(
            current: Long,
            total: Long,
            durationFormat: String,
            currentFormat: String
        ) {
        }
    }

    private fun loadBgImage(resourceName: String) {
        val resId = requireContext().run {
            // getIdentifier returns 0 for an unknown or empty name.
            resources.getIdentifier(resourceName, "drawable", packageName)
        }
        if (resId != 0) {
            binding.backgroundImage.setImageResource(resId)
        } else {
            binding.backgroundImage.setImageResource(0)
        }
        if (resId != 0) {
            // Publishes whether a background resource was found. The observer in initData then
            // calls updateLikeIcon.
            playViewModel.favoriteStateLiveData.postValue(true)
        } else {
            playViewModel.favoriteStateLiveData.postValue(false)
        }
    }

    /**
     * 更新喜欢按钮图标
     */
    private fun updateLikeIcon() {
        // A null value counts as not liked.
        val isLiked = playViewModel.favoriteStateLiveData.value == true
        if (isLiked) {
            binding.likeButton.setImageResource(R.drawable.icon_lyrics_like_white)
        } else {
            binding.likeButton.setImageResource(R.drawable.icon_play_favorite)
        }
        // A favorited song overrides whichever icon was chosen above.
        if (songInfo?.isFavorite == 1) {
            // 已收藏
            binding.likeButton.setImageResource(R.drawable.icon_play_favorited)
        }
    }

    /**
     * 加载歌词
     */
    private var lyricsRequest: HttpRequest<LyricsInfo>? = null
    private fun loadLyrics() {
        binding.retryView.showLoading()

        // 1. 取消之前的请求
        lyricsRequest?.cancel()

        // 2. 调用 ViewModel 发起请求
        lyricsRequest = viewModel.requestLyrics(
            videoId = songInfo?.videoId,
            onSuccess = { lyricsInfo ->
                if (lyricsInfo.lyric.isNullOrEmpty()) {
                    // A null or empty lyric shows the empty state, not the error state.
                    binding.retryView.showEmpty()
                } else {
                    binding.retryView.showContent()
                    binding.titleText.text = songInfo?.title
                    binding.singerText.text = songInfo?.singerName
                    binding.lyricsText.text = lyricsInfo.lyric
                }
            },
            onError = { code, msg ->
                binding.retryView.showError()
            }
        )
    }

    companion object
}
