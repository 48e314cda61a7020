package com.solsazo.sybezo.ui.karaoke

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.binding.AudioCutBaseBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB
import dagger.hilt.android.AndroidEntryPoint
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState
import app.logic.request.RecordPlayerViewModel

@AndroidEntryPoint
class KaraokePlayFragment: BaseBottomSheetFragment<AudioCutBaseBinding>() {

    /**
     * Scoped to the activity, so this sheet shares the player state held by the activity's other
     * screens.
     */
    private val viewModel: RecordPlayerViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_play
    }

    override fun initListeners(view: View, savedInstanceState: Bundle?) {
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds the fromUser flag of the latest progress change. While isSeeking, player
            // updates do not touch the bar, so at release this flag reflects the drag.
            private var isSeekBarChanged = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                isSeekBarChanged = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (isSeekBarChanged) {
                    // The progress uses the same units as the max set from duration, and is
                    // divided by 1000 before seeking. For example, a progress of 65000 passes 65.
                    viewModel.recordPlayerController.seekTo(seekBar.progress / 1000)
                }
            }
        })

        mBinding.playButton.setOnClickListener {
            if (viewModel.isPlaying()) {
                viewModel.playerTransfer?.pause()
            } else {
                viewModel.playerTransfer?.resume()
            }
        }
        mBinding.playLastButton.setOnClickListener {
            // At the first record this does nothing, which matches the greyed icon set in
            // onSourceChanged.
            if (!viewModel.recordPlayerController.isFirst()){
                viewModel.playerTransfer?.playPrevious()
            }
        }
        mBinding.playNextButton.setOnClickListener {
            if (!viewModel.recordPlayerController.isLast()){
                viewModel.playerTransfer?.playNext()
            }
        }
        mBinding.cancelText.setOnClickListener {
            // Playback is paused first so it does not keep running after the sheet closes.
            viewModel.playerTransfer?.pause()
            dismissAllowingStateLoss()
        }
        mBinding.deleteText.setOnClickListener {
            (activity as MainActivity).navigateToKaraokeSave()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the whole listener list, not only playerListener, so no callback reaches
        // mBinding after the view is destroyed.
        viewModel.recordPlayerController.playerListeners.clear()
    }

    private val playerListener = object : PlayerCallback {
        override fun onStateChanged(status: PlayerState) {
            // Icons are chosen by PlayerState ordinal; only ordinal 3 shows icon_play_play.
            // Reordering the enum changes which state gets which icon.
            when(status.ordinal){
                0 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                1 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                2 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                3 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_play)
                }
                4 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
                5 -> {
                    mBinding.playButton.setImageResource(R.drawable.icon_play_pause)
                }
            }
        }

        override fun onProgressChanged2(duration: Long, progress: Long, durationFormat:String, currentFormat:String) {
            mBinding.startTimeText.text = currentFormat
            mBinding.endTimeText.text = durationFormat
            // While the user drags, max and progress are left alone so the drag is not
            // overwritten. The time texts still update.
            if (!isSeeking) {
                mBinding.seekBar.max = duration.toInt()
                mBinding.seekBar.progress = progress.toInt()
            }
        }

        override fun onSourceChanged(playSource: PlaySourceType, data: Any?) {
            // Null is allowed, but a non-null value of another type throws ClassCastException.
            val record = data as KaraokeRecordDB?
            mBinding.playNextButton.setImageResource(R.drawable.icon_play_next)
            // Both icons are reset to their clickable form first, then greyed below only at the
            // list ends.
            mBinding.playLastButton.setImageResource(R.drawable.icon_play_last)
            // Number counted back from the end of the play list, 0 when the record is not in it
            val playList = viewModel.recordPlayerController.playList
            var number = 0
            for ((index, item) in playList.withIndex()) {
                // This is an identity comparison, so an equal but different object is not found
                // and the number stays 0.
                if (item === record) {
                    // In a list of 5, index 0 gives 5 and index 4 gives 1.
                    number = playList.size - index
                    break
                }
            }
            mBinding.titleText.text = "${requireContext().getString(R.string.karaoke_work)}$number"
            if (viewModel.recordPlayerController.isLast()){
                mBinding.playNextButton.setImageResource(R.drawable.icon_play_next_not_clickable)
            }
            if (viewModel.recordPlayerController.isFirst()){
                mBinding.playLastButton.setImageResource(R.drawable.icon_play_last_not_clickable)
            }
        }

        override fun onTitleChanged(title: String?) {

        }
    }

    override fun registerPlayerListener() {
        viewModel.recordPlayerController.addPlayerListener(playerListener)
    }

    private var isSeeking = false

    companion object{
        const val defaultPosition = 0
    }

}
