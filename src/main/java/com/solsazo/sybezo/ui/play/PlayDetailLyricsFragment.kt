/*
 * Shows the lyrics page of the play detail screen, with a stored background image and a like icon
 * that depends on both the favourite status and the background. Once the playback service exists,
 * a player callback is registered, and each source change stores the new song, clears the text and
 * fetches its lyrics. The PlayViewModel is shared with the parent fragment, so the background,
 * favourite and refresh events published there drive this page. Each new lyrics request cancels
 * the one before it, so only the latest request updates the view.
 */
package com.solsazo.sybezo.ui.play

import android.app.Service
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import remote.Callbacks
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import app.binding.LyricsBindingBase
import app.callback.LiveDataRouter
import app.listeners2.ClickDispatcher
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import app.widget.OnClickDispatcher
import com.solsazo.sybezo.logic.bean.LyricsInfo
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.service.MediaPlayService
import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.ServiceStartListeners
import user.CountdownController
import app.misc.PreferenceDelegate
import javax.inject.Inject

/**
 * Play详情页歌词界面
 */
@AndroidEntryPoint
class PlayDetailLyricsFragment : Hilt_PlayDetailLyricsFragment<LyricsBindingBase>() {

    // 获取父Fragment中的PlayViewModel
    val playViewModel: PlayViewModel by viewModels({ requireParentFragment() })
    @JvmField
    var playlistAddDialog: PlaylistAddDialogFragment? = null
    @JvmField
    var songInfo: SongInfo? = null
    @JvmField
    var lyricsBgDialog: PlayLyricsBgDialogFragment? = null

    @Inject
    lateinit var userManager: CountdownController

    // 存储背景图资源名称
    var bgName: String by PreferenceDelegate("song_lyrics_res_bg_name", "")

    override fun getLayoutId(): Int =
        R.layout.fragment_play_detail_lyrics

    /**
     * Each action row gets a listener built from this fragment and its own integer. The retry
     * button on the lyrics view reruns the whole fetch for the current song.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 收藏、加入歌单、K歌、背景图
        binding.llLike.setOnClickListener(ViewClickHandler(this, 9))
        binding.llAddPlaylist.setOnClickListener(ClickHandler(this, 8))
        binding.llKaraoke.setOnClickListener(ClickDispatcher(this, 7))
        binding.llChangeBackground.setOnClickListener(OnClickDispatcher(this, 4))

        // 重试事件
        binding.lyricsView.setOnRetryClickListener {
            loadLyrics()
        }
    }

    override fun initData() {
        // 服务变化监听
        val playService = MusicApp.playService
        // If the service has not started yet, the callback waits in ServiceStartListeners.
        // Otherwise it runs at once, so the player callback gets registered either way.
        if (playService == null) {
            ServiceStartListeners.addListener(serviceCallback)
        } else {
            serviceCallback.invoke(playService)
        }

        playViewModel.lyricsBackgroundLiveData.observe(this, LiveDataRouter(this, 3))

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
        loadBgImage(bgName)
        // Only when the bottom sheet is fully expanded is the lyrics scroll view handed to
        // viewLiveData.
        if (playViewModel.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            playViewModel.viewLiveData.value = binding.scrollView
        }
    }

    // Both are installed again by initData when the view is recreated.
    override fun onDestroyView() {
        super.onDestroyView()
        ServiceStartListeners.removeListener(serviceCallback)
        MusicApp.playService?.musicController?.removeCallback(playerCallback)
    }

    /**
     * 服务回调：播放服务就绪后在主线程注册播放回调
     */
    private val serviceCallback: ((Service) -> Unit) = { service ->
        if (service is MediaPlayService) {
            // Registration is posted to the UI thread whichever thread calls this lambda, and only
            // for a MediaPlayService. It reads MusicApp.playService again rather than using the
            // service argument.
            requireActivity().runOnUiThread {
                MusicApp.playService?.musicController?.addCallback(playerCallback)
            }
        }
    }

    /**
     * 播放回调：播放源变化时刷新歌词和收藏状态
     */
    private val playerCallback = object : PlayerCallback<SongInfo> {
        override fun onSourceChanged(playSource: PlaySourceType, info: SongInfo?) {
            // A null song is ignored, so the previous song and its lyrics stay. The three text
            // views are cleared first so the old title, singer and lyrics don't show while the new
            // lyrics load.
            if (info != null) {
                songInfo = info
                binding.tvSongName.text = ""
                binding.tvSinger.text = ""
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
            total: Long,
            current: Long,
            durationFormat: String,
            currentFormat: String
        ) {
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has this name, and setImageResource(0) then clears
     * the image. The flag goes through postValue, which applies later on the main thread, so
     * reading lyricsBackgroundLiveData.value right after this call still gives the old value.
     */
    fun loadBgImage(resourceName: String) {
        val resId = requireContext().run {
            resources.getIdentifier(resourceName, "drawable", packageName)
        }
        if (resId != 0) {
            binding.backgroundImage.setImageResource(resId)
        } else {
            binding.backgroundImage.setImageResource(0)
        }
        if (resId != 0) {
            playViewModel.lyricsBackgroundLiveData.postValue(true)
        } else {
            playViewModel.lyricsBackgroundLiveData.postValue(false)
        }
    }

    /**
     * 更新喜欢按钮图标
     */
    fun updateLikeIcon() {
        // A null value counts as no background.
        val onBackground = playViewModel.lyricsBackgroundLiveData.value == true
        // The background picks the base icon, then a favourite overrides it. For example,
        // background true with isFavorite 1 ends on icon_play_favorited, while background true
        // with isFavorite 0 stays on icon_lyrics_like_white. A null song counts as not a
        // favourite.
        if (onBackground) {
            binding.ivLike.setImageResource(R.drawable.icon_lyrics_like_white)
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_play_favorite)
        }
        if (songInfo?.isFavorite == 1) {
            // 已收藏
            binding.ivLike.setImageResource(R.drawable.icon_play_favorited)
        }
    }

    /**
     * 加载歌词
     */
    private var lyricsRequest: Callbacks<Any>? = null
    /**
     * Cancelling the previous request's scope first stops a late reply for an earlier song from
     * overwriting the view. The reply is cast to LyricsInfo. A null or empty lyric shows the empty
     * state; otherwise the current song's title and singer are filled in along with the lyric. Any
     * error shows the error state.
     */
    fun loadLyrics() {
        binding.lyricsView.showLoading()

        // 1. 取消之前的请求
        lyricsRequest?.scope?.cancel()

        // 2. 调用 ViewModel 发起请求
        lyricsRequest = viewModel.getLyric(songInfo?.videoId ?: "").onSuccess { data ->
            val lyricsInfo = data as LyricsInfo
            if (lyricsInfo.lyric.isNullOrEmpty()) {
                binding.lyricsView.showEmpty()
            } else {
                binding.lyricsView.showContent()
                binding.tvSongName.text = songInfo?.title
                binding.tvSinger.text = songInfo?.singerName
                binding.lyricsText.text = lyricsInfo.lyric
            }
        }.onError { _, _ ->
            binding.lyricsView.showError()
        }
    }

    companion object {
        fun newInstance() = PlayDetailLyricsFragment()
    }
}
