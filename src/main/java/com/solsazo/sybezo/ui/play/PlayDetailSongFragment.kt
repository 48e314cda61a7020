package com.solsazo.sybezo.ui.play

import android.app.Service
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.d_2
import androidx.appcompat.widget.e1_2
import androidx.fragment.app.viewModels
import app.callback.LiveDataRouter
import app.callback.SongListObserver
import app.listeners2.FragmentClickListener
import app.play.callbacks.CancelCountdownListener
import app.play.callbacks.PauseCountdownListener
import app.play.callbacks.PlayActionListener
import app.play.callbacks.PlayCommentClickListener
import app.play.callbacks.PlaySongActionListener
import app.play.callbacks.PlaySongClickListener
import app.play.callbacks.PlayTaskRunnable
import app.play.callbacks.TimeTextUpdater
import app.sybezo.dispatch.ActionRunnable
import app.ui.common.ServiceStartListeners
import app.user.CountdownController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.service.MediaPlayService
import com.solsazo.sybezo.logic.service.MusicCountDownService
import com.solsazo.sybezo.logic.vm.PlayViewModel
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import player.PlaySourceHolder
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState

@AndroidEntryPoint
class PlayDetailSongFragment : Hilt_PlayDetailSongFragment() {
    /**
     * The view model is scoped to the parent fragment so it is shared with it;
     * requireParentFragment() throws if this fragment is not hosted as a child fragment.
     */
    val viewModel: PlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var playCommentDialog: PlayCommentDialogFragment? = null
    var playlistAddDialog: PlaylistAddDialogFragment? = null
    var playQueueDialog: PlayQueueDialogFragment? = null
    /**
     * While the user drags the seek bar, player progress updates leave the bar alone so the thumb
     * does not jump back under the finger.
     */
    private var isSeeking: Boolean = false
    @Inject
    lateinit var userManager: CountdownController

    /**
     * Runs for every service start and, from initData, for services that already exist, so it must
     * cope with being called more than once.
     */
    private val serviceListener: (Service) -> Unit = serviceListener@{ service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread(PlayTaskRunnable(this, 1))
        }
        if (service is MusicCountDownService) {
            // Reads the global instance, not the passed service; if that is not set yet, nothing
            // is registered.
            val countDownService = MusicApp.countDownService ?: return@serviceListener
            countDownService.listeners.add(countDownListener)

            // Zero remaining time means no timer is running, so nothing is replayed. Otherwise the
            // current state is replayed to every registered listener so the countdown bar matches
            // a timer that started before this view existed.
            if (countDownService.remainingTime != 0L) {
                if (countDownService.isPaused) {
                    countDownService.listeners.forEach {
                        it.onPause()
                        it.onTick(countDownService.remainingTime)
                    }
                } else {
                    countDownService.listeners.forEach {
                        it.onStart()
                    }
                }
            }
        }
    }

    /**
     * Each callback calls requireActivity(), which throws once the fragment is detached, so this
     * listener must be removed in onDestroyView.
     */
    private val countDownListener = object : MusicCountDownService.CountDownListener {
        override fun onFinish() {
            requireActivity().runOnUiThread(e1_2(this@PlayDetailSongFragment, 10))
        }

        override fun onTick(millisUntilFinished: Long) {
            requireActivity().runOnUiThread(TimeTextUpdater(this@PlayDetailSongFragment, millisUntilFinished))
        }

        override fun onCancel() {
            requireActivity().runOnUiThread(PlayTaskRunnable(this@PlayDetailSongFragment, 0))
        }

        override fun onPause() {
            requireActivity().runOnUiThread(ActionRunnable(this@PlayDetailSongFragment, 9))
        }

        override fun onStart() {
            requireActivity().runOnUiThread(d_2(this@PlayDetailSongFragment, 10))
        }
    }

    private val playStatusListener = object : PlayerCallback<SongInfo> {
        override fun onSourceChanged(playSource: PlaySourceType, songInfo: SongInfo?) {
            updateSongInfo()
        }

        override fun onTitleChanged(title: String?) {}

        override fun onStateChanged(status: PlayerState) {
            // Only the state with ordinal 3 shows the play icon
            when (status.ordinal) {
                0, 1, 2, 4, 5 ->
                    binding.playControls.playPauseButton.setImageResource(R.drawable.icon_play_pause)
                3 ->
                    binding.playControls.playPauseButton.setImageResource(R.drawable.icon_play_play)
            }
        }

        // The time labels update even while seeking; only the bar is held back. The Long values
        // are narrowed with toInt, so anything above Int.MAX_VALUE wraps.
        override fun onProgressChanged2(currentDuration: Long, currentPosition: Long, durationFormat: String, currentFormat: String) {
            binding.playControls.currentTimeText.text = currentFormat
            binding.playControls.durationText.text =durationFormat
            if(!isSeeking){
                binding.playControls.progressSeekBar.max = currentDuration.toInt()
                binding.playControls.progressSeekBar.progress = currentPosition.toInt()
            }

        }
    }


    override val layoutId: Int
        get() = R.layout.fragment_play_detail_song

    override fun initData() {
        ServiceStartListeners.addListener(this.serviceListener)
        // Services already set on MusicApp are handled at once, as well as through the start
        // listener.
        MusicApp.playService?.let { serviceListener(it) }
        MusicApp.countDownService?.let { serviceListener(it) }

        viewModel.favoriteChangedLiveData.observe(this, SongListObserver(this, 2))
        viewModel.eventLiveData.observe(this, LiveDataRouter(this, 4))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        viewModel.bottomSheetView = binding.container
        viewModel.miniPlayerView = binding.divider

        binding.playControls.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Keeps the flag from the most recent progress change; a touch that moves nothing
            // leaves the earlier value in place.
            var fromUser = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this.fromUser = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                this@PlayDetailSongFragment.isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val self = this@PlayDetailSongFragment
                self.isSeeking = false
                if(this.fromUser) {
                    // The bar max is the player's duration, and seekTo gets that value divided by
                    // 1000 with integer division: progress 83500 seeks to 83.
                    self.viewModel.player?.seekTo((seekBar.progress/1000).toLong())
                }
            }
        })

        binding.songHeader.likeButton.setOnClickListener(PlayActionListener(this, 0))
        binding.songHeader.commentButton.setOnClickListener(PlayCommentClickListener(this, 0))

        // Set click listeners
        binding.playControls.playPauseButton.setOnClickListener(PlayActionListener(this, 1))
        binding.playControls.playlistAddButton.setOnClickListener(PlaySongActionListener(this, 1))
        binding.playControls.previousButton.setOnClickListener(PlaySongClickListener(this, 0))
        binding.playControls.timerButton.setOnClickListener(FragmentClickListener(this, 7))
        binding.playControls.downloadButton.setOnClickListener(PlayCommentClickListener(this, 1))
        binding.playControls.downloadButton.visibility = View.GONE;
        binding.playControls.playModeButton.setOnClickListener(PlayActionListener(this, 2))
        binding.playControls.queueButton.setOnClickListener(PlaySongActionListener(this, 2))
        binding.playControls.nextButton.setOnClickListener(PlaySongClickListener(this, 1))
        binding.playControls.favoriteButton.setOnClickListener(PlaySongActionListener(this, 0))

        binding.countdownBar.pauseButton.setOnClickListener(PauseCountdownListener.instance)
        binding.countdownBar.cancelButton.setOnClickListener(CancelCountdownListener.instance)

        // Initial UI updates
        viewModel.viewLiveData.setValue(binding.divider)

        updateRepeatIcon()
    }

    /**
     * All three listeners are removed here; a countdown callback arriving after detach would
     * otherwise reach requireActivity() and throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ServiceStartListeners.removeListener(this.serviceListener)
        viewModel.player?.removeCallback(this.playStatusListener)
        MusicApp.countDownService?.removeListener(this.countDownListener)
    }

    override fun onResume() {
        super.onResume()
        // The view is re-published only while the bottom sheet is expanded.
        if (viewModel.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.viewLiveData.setValue(binding.divider)
        }
    }

    // Hlper Functions

    fun updateRepeatIcon() {
        // Modes are told apart by ordinal; ordinal 0 and no player leave the icon as it is
        when (viewModel.player?.playMode?.ordinal) {
            1 -> binding.playControls.playModeButton.setImageResource(R.drawable.icon_play_single_cycle)
            2 -> binding.playControls.playModeButton.setImageResource(R.drawable.icon_play_play_in_order)
            3 -> binding.playControls.playModeButton.setImageResource(R.drawable.icon_play_shuffle_playback)
        }
    }

    /**
     * Only a LOCAL_MUSIC source with a SongInfo current source is shown. Any other type, a null
     * service or another source type returns early and leaves the previous text.
     */
    fun updateSongInfo() {
        val currentPlaySource = when (PlaySourceHolder.currentSourceType) {
            null -> null
            PlaySourceType.LOCAL_MUSIC -> MusicApp.playService?.controller
            else -> null
        }?.currentSource as? SongInfo ?: return

        binding.songHeader.titleText.text = currentPlaySource.title
        binding.songHeader.singerText.text = currentPlaySource.singerName
        // Only 1 counts as favourited; every other value shows the plain icon.
        if (currentPlaySource.isFavorite == 1) {
            binding.playControls.favoriteIcon.setImageResource(R.drawable.icon_play_favorited)
        } else {
            binding.playControls.favoriteIcon.setImageResource(R.drawable.icon_play_favorite)
        }
        // The like button is hidden for this kind of data, so its like state is not applied.
        if (currentPlaySource.isYtbSearchData) {
            binding.songHeader.likeButton.visibility = View.GONE
        } else {
            binding.songHeader.likeButton.visibility = View.VISIBLE
            if (currentPlaySource.isLaud == 1){
                binding.songHeader.likeButton.setImageResource(R.drawable.icon_play_liked)
            } else {
                binding.songHeader.likeButton.setImageResource(R.drawable.icon_play_like)
            }
        }
    }

}
