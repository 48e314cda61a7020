/*
 * Drives the song page of the player: it shows the current song's title, artist, favorite and like
 * state, mirrors play state, progress and play mode on the player bar, and shows or hides the
 * countdown buttons. Its PlayViewModel is shared with the parent fragment, which also receives
 * this page's container and divider views. serviceListener runs when the play or countdown service
 * starts, and also in initData for a service that is already up. For the countdown service it
 * attaches countDownListener, whose callbacks hand their UI work to the main thread. onDestroyView
 * detaches the service, player and countdown listeners, so their later callbacks no longer reach
 * this view's binding.
 */
package com.solsazo.sybezo.ui.play

import android.app.Service
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.binding.PlayerBarBaseBinding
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
import user.CountdownController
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
import player.PlayMode
import player.PlaySourceHolder
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState

@AndroidEntryPoint
class PlayDetailSongFragment : Hilt_PlayDetailSongFragment<PlayerBarBaseBinding>() {
    /**
     * Scoped to the parent fragment, so the parent and its other children get the same instance;
     * requireParentFragment throws IllegalStateException if this fragment is not nested in another
     * fragment.
     */
    val viewModel3: PlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @JvmField
    var playCommentDialog: PlayCommentDialogFragment? = null
    @JvmField
    var playlistAddDialog: PlaylistAddDialogFragment? = null
    @JvmField
    var playQueueDialog: PlayQueueDialogFragment? = null
    /**
     * True only while the user drags the seek bar, so progress callbacks leave the thumb alone
     * under the finger.
     */
    private var isSeeking: Boolean = false
    @Inject
    lateinit var userManager: CountdownController

    private val serviceListener: (Service) -> Unit = serviceListener@{ service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread(PlayTaskRunnable(this, 1))
        }
        if (service is MusicCountDownService) {
            // A countdown service that is not yet stored in MusicApp ends the handler here.
            val countDownService = MusicApp.countDownService ?: return@serviceListener
            countDownService.listeners.add(countDownListener)

            // Zero remaining time means no countdown is running, so the buttons are left
            // unchanged.
            if (countDownService.remainingMillis != 0L) {
                // Every registered listener is replayed, not only this fragment's: paused gives
                // onPause then onTick with the frozen time, running gives only onStart.
                if (countDownService.paused) {
                    countDownService.listeners.forEach {
                        it.onPause()
                        it.onTick(countDownService.remainingMillis)
                    }
                } else {
                    countDownService.listeners.forEach {
                        it.onStart()
                    }
                }
            }
        }
    }

    private val countDownListener = object : MusicCountDownService.CountDownListener {
        override fun onFinish() {
            // The countdown buttons are hidden when the timer ends, and onStart shows them again.
            requireActivity().runOnUiThread { binding.playerButtons.root.visibility = View.GONE }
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
            requireActivity().runOnUiThread {
                binding.playerButtons.root.visibility = View.VISIBLE
                binding.playerButtons.songCover.visibility = View.VISIBLE
                binding.playerButtons.actionText.setText(R.string.play_countdown_pause)
            }
        }
    }

    @JvmField
    val playStatusListener = object : PlayerCallback<SongInfo> {
        override fun onSourceChanged(playSource: PlaySourceType, songInfo: SongInfo?) {
            updateSongInfo()
        }

        override fun onTitleChanged(title: String?) {}

        override fun onStateChanged(status: PlayerState) {
            // Only the paused state shows the play icon
            if (status == PlayerState.STATE_PAUSE) {
                binding.playerBar.playImage.setImageResource(R.drawable.icon_play_play)
            } else {
                binding.playerBar.playImage.setImageResource(R.drawable.icon_play_pause)
            }
        }

        override fun onProgressChanged2(currentDuration: Long, currentPosition: Long, durationFormat: String, currentFormat: String) {
            binding.playerBar.totalTimeText.text = durationFormat
            binding.playerBar.currentTimeText.text = currentFormat
            // The time texts always update, but while dragging the bar keeps the user's position
            // until onStopTrackingTouch.
            if(!isSeeking){
                binding.playerBar.progressBar.max = currentDuration.toInt()
                binding.playerBar.progressBar.progress = currentPosition.toInt()
            }

        }
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_play_detail_song

    override fun initData() {
        // Registering for later starts and also calling the handler now for services that already
        // exist reaches the same setup whichever comes first.
        ServiceStartListeners.addListener(this.serviceListener)
        MusicApp.playService?.let { serviceListener(it) }
        MusicApp.countDownService?.let { serviceListener(it) }

        // The fragment itself, not its view, owns these observers, so they stay active until the
        // fragment is destroyed.
        viewModel3.favoriteChangedLiveData.observe(this, SongListObserver(this, 2))
        viewModel3.eventLiveData.observe(this, LiveDataRouter(this, 4))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Hands these views to the shared view model so the parent fragment can use them.
        viewModel3.bottomSheetView = binding.container
        viewModel3.miniPlayerView = binding.divider

        binding.playerBar.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Holds the flag from the most recent progress change, so a seek is sent only when
            // that last change came from the user.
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
                    // Integer division by 1000 drops the remainder, for example progress 65432
                    // seeks to 65.
                    self.viewModel3.getPlayer()?.seekTo((seekBar.progress/1000).toLong())
                }
            }
        })

        binding.songCover.moreButton.setOnClickListener(PlayActionListener(this, 0))
        binding.songCover.coverImage.setOnClickListener(PlayCommentClickListener(this, 0))

        // Set click listeners
        binding.playerBar.playImage.setOnClickListener(PlayActionListener(this, 1))
        binding.playerBar.leftContainer.setOnClickListener(PlaySongActionListener(this, 0))
        binding.playerBar.playPrevImage.setOnClickListener(PlaySongActionListener(this, 1))
        binding.playerBar.rightContainer.setOnClickListener(FragmentClickListener(this, 7))
        binding.playerBar.centerContainer.setOnClickListener(PlayCommentClickListener(this, 1))
        binding.playerBar.playModeImage.setOnClickListener(PlayActionListener(this, 2))
        binding.playerBar.menuImage.setOnClickListener(PlaySongActionListener(this, 2))
        binding.playerBar.playNextImage.setOnClickListener(PlaySongClickListener(this, 0))
        binding.playerBar.bottomContainer.setOnClickListener(PlaySongClickListener(this, 1))

        // Both countdown buttons use shared single instances rather than listeners bound to this
        // fragment.
        binding.playerButtons.actionText.setOnClickListener(PauseCountdownListener.instance)
        binding.playerButtons.songCover.setOnClickListener(CancelCountdownListener.instance)

        // Initial UI updates
        viewModel3.viewLiveData.setValue(binding.divider)

        // Sets the mode icon once at start from the player's current mode.
        updateRepeatIcon()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here, paired with the registrations in initData, keeps services and the
        // player from touching a destroyed view.
        ServiceStartListeners.removeListener(this.serviceListener)
        viewModel3.getPlayer()?.removeCallback(this.playStatusListener)
        MusicApp.countDownService?.removeListener(this.countDownListener)
    }

    override fun onResume() {
        super.onResume()
        // The divider is published again only when the bottom sheet is fully expanded on resume.
        if (viewModel3.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel3.viewLiveData.setValue(binding.divider)
        }
    }

    // Hlper Functions

    fun updateRepeatIcon() {
        // No player leaves the icon as it is
        when (viewModel3.getPlayer()?.playMode) {
            PlayMode.LOOP_PLAY -> binding.playerBar.playModeImage.setImageResource(R.drawable.icon_play_single_cycle)
            PlayMode.SEQ_PLAY -> binding.playerBar.playModeImage.setImageResource(R.drawable.icon_play_play_in_order)
            PlayMode.SHUFFLE_PLAY -> binding.playerBar.playModeImage.setImageResource(R.drawable.icon_play_shuffle_playback)
            null -> {}
        }
    }

    /**
     * Only a MUSIC_TYB source with a SongInfo current source is shown. Any other type, a null
     * service or another source type returns early and leaves the previous text.
     */
    fun updateSongInfo() {
        // Only MUSIC_TYB resolves to the play service's controller; null, other types, a missing
        // service or a non-SongInfo source all return early.
        val currentPlaySource = when (PlaySourceHolder.currentSourceType) {
            null -> null
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }?.currentSource as? SongInfo ?: return

        binding.songCover.titleText.text = currentPlaySource.title
        binding.songCover.artistText.text = currentPlaySource.singerName
        // Only the value 1 counts as favorited; any other value shows the plain icon.
        if (currentPlaySource.isFavorite == 1) {
            binding.playerBar.favoriteImage.setImageResource(R.drawable.icon_play_favorited)
        } else {
            binding.playerBar.favoriteImage.setImageResource(R.drawable.icon_play_favorite)
        }
        // Search results hide the like button entirely, so the like icon is set only for other
        // songs.
        if (currentPlaySource.isYtbSearchData) {
            binding.songCover.moreButton.visibility = View.GONE
        } else {
            binding.songCover.moreButton.visibility = View.VISIBLE
            if (currentPlaySource.isLaud == 1){
                binding.songCover.moreButton.setImageResource(R.drawable.icon_play_liked)
            } else {
                binding.songCover.moreButton.setImageResource(R.drawable.icon_play_like)
            }
        }
    }
}
