/*
 * Plays recorded karaoke takes in a bottom-sheet dialog, through a controller kept in a
 * RecordPlayerViewModel shared with the activity. initData registers playerListener on that
 * controller, and onDestroyView removes it. The listener drives the play icon, the time labels,
 * the seek bar and the title. The buttons call the controller directly: play acts according to the
 * current state, previous and next are guarded by isFirst and isLast, and cancel pauses playback
 * before dismissing. isSeeking is shared by the seek bar listener and onProgressChanged2, so
 * player progress does not move the thumb while the user is dragging it.
 */
package com.solsazo.sybezo.ui.karaoke

import com.solsazo.sybezo.ui.base.BaseDialogFragment
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.listeners2.ClickDispatcher
import app.binding.AudioCutBaseBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB
import dagger.hilt.android.AndroidEntryPoint
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import app.logic.request.RecordPlayerViewModel

@AndroidEntryPoint
class KaraokePlayFragment: BaseDialogFragment<AudioCutBaseBinding>() {

    /**
     * The ownerProducer scopes the view model to the activity, so this dialog uses the same
     * controller and play list as the other screens of that activity that fetch it this way.
     */
    val recordViewModel: RecordPlayerViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_play
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds the fromUser flag of the latest progress change, so a drag that ends without a
            // change made by the user does not seek.
            private var isSeekBarChanged = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                isSeekBarChanged = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Set for the whole drag so onProgressChanged2 leaves max and progress alone until
                // the touch ends.
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (isSeekBarChanged) {
                    // The progress uses the same units as the max set from duration (ms), the
                    // unit the record player seeks in.
                    recordViewModel.recordPlayerController.seekTo(seekBar.progress.toLong())
                }
            }
        })

        mBinding.playButton.setOnClickListener {
            // A playing controller is paused, and an idle or ended one goes through togglePlay.
            // Every other state, such as pause, buffering or error, calls resume.
            if (recordViewModel.recordPlayerController.playerState == PlayerState.STATE_PLAYING) {
                recordViewModel.recordPlayerController.player.pause(true)
            } else if (recordViewModel.recordPlayerController.playerState in listOf(PlayerState.STATE_IDLE, PlayerState.STATE_ENDED)) {
                recordViewModel.recordPlayerController.togglePlay()
            } else {
                recordViewModel.recordPlayerController.resume()
            }
        }
        mBinding.playLastButton.setOnClickListener {
            // At the start of the list this button does nothing; onSourceChanged shows the greyed
            // icon in that case.
            if (!recordViewModel.recordPlayerController.isFirst()){
                recordViewModel.recordPlayerController.playPrevious()
            }
        }
        mBinding.playNextButton.setOnClickListener {
            if (!recordViewModel.recordPlayerController.isLast()){
                recordViewModel.recordPlayerController.playNext()
            }
        }
        mBinding.cancelText.setOnClickListener {
            // Playback is paused before closing because the controller belongs to the
            // activity-scoped view model, not to this dialog.
            recordViewModel.recordPlayerController.player.pause(true)
            dismissAllowingStateLoss()
        }
        mBinding.deleteText.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL combined with the bottom-sheet theme gives the dialog its window look.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes only playerListener, so no callback reaches
        // mBinding after the view is destroyed.
        recordViewModel.recordPlayerController.callbacks.remove(playerListener)
    }

    /**
     * Created once with the fragment, so initData adds the same object that onDestroyView later
     * removes.
     */
    private val playerListener = object : PlayerCallback<KaraokeRecordDB> {
        override fun onStateChanged(status: PlayerState) {
            // Only STATE_PAUSE shows icon_play_play.
            when(status){
                PlayerState.STATE_IDLE -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_ENDED -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_BUFFERING -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_PLAYING -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_PAUSE -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_play)
                }
                PlayerState.STATE_ERROR -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
            }
        }

        override fun onProgressChanged2(duration: Long, progress: Long, durationFormat:String, currentFormat:String) {
            mBinding.startTimeText.text = currentFormat
            mBinding.endTimeText.text = durationFormat
            if (!isSeeking) {
                // Max and progress come from the same player values, so the thumb sits at the
                // played fraction; a duration of 180000 with progress 45000 puts it a quarter of
                // the way along. The labels above keep updating during a drag.
                mBinding.seekBar.max = duration.toInt()
                mBinding.seekBar.progress = progress.toInt()
            }
        }

        override fun onSourceChanged(playSource: PlaySourceType, data: KaraokeRecordDB?) {
            val record = data
            // Both icons are reset to their clickable images first, and the checks below grey out
            // the ends. A list with a single record greys out both icons.
            mBinding.playNextButton.setImageResource(R.drawable.icon_play_next)
            mBinding.playLastButton.setImageResource(R.drawable.icon_play_last)
            // Number counted back from the end of the play list, 0 when the record is not in it
            val playList = recordViewModel.recordPlayerController.sources
            var number = 0
            for ((index, item) in playList.withIndex()) {
                // The match is by identity, so data must be the very object held in sources. For
                // five records with data at index 1, number is 5 - 1 = 4, and the title is the
                // karaoke_work text followed by 4.
                if (item === record) {
                    number = playList.size - index
                    break
                }
            }
            mBinding.titleText.text = "${requireContext().getString(R.string.karaoke_work)}$number"
            if (recordViewModel.recordPlayerController.isLast()){
                mBinding.playNextButton.setImageResource(R.drawable.icon_play_next_not_clickable)
            }
            if (recordViewModel.recordPlayerController.isFirst()){
                mBinding.playLastButton.setImageResource(R.drawable.icon_play_last_not_clickable)
            }
        }

        override fun onTitleChanged(title: String?) {

        }
    }

    override fun initData() {
        // Registration here pairs with the removal in onDestroyView, which goes through the
        // controller's callbacks list directly.
        recordViewModel.recordPlayerController.addCallback(playerListener)
    }

    /**
     * Written by the seek bar listener and read by playerListener.
     */
    private var isSeeking = false

    companion object{
        const val defaultPosition = 0
    }

}
