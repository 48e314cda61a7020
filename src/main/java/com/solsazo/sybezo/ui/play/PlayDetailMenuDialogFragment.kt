package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import ee.isDialogShowing
import ee.onSafeClick
import app.widget.MusicAlertDialog
import j5.EventLogger
import app.play.callbacks.CountdownStartAction

@AndroidEntryPoint
class PlayDetailMenuDialogFragment : Hilt_PlayDetailMenuDialogFragment() {

    private var countdownDialog: PlayCountdownChooseDialogFragment? = null

    override val layoutId: Int
        get() = R.layout.fragment_play_detail_menu_dialog

    /**
     * PlayDetailMenuDialogFragment 是 BottomSheet 样式
     */
    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bundle.getBoolean returns false for a missing key, so "?: true" applies only when there
        // is no arguments bundle at all.
        if (arguments?.getBoolean("shareEnable") ?: true) {
            mBinding.tvShare.isVisible = true
        } else {
            mBinding.tvShare.isVisible = false
        }
        // The alert is built before dismiss(), so it still gets this dialog's context.
        mBinding.tvSongIntro.onSafeClick {
            MusicAlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.song_no_intro))
                .setPositiveText(getString(R.string.i_know))
                .setTitle("")
                .setPositiveListener { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeListener { dialog, _ ->
                    dialog.dismiss()
                }
                .build().show()

            EventLogger.logEvent("play_detail_menu_intro")
            dismiss()
        }
        mBinding.tvPlayTv.onSafeClick {
            MusicAlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.play_on_tv_download))
                .setPositiveText(getString(R.string.i_know))
                .setTitle("")
                .setPositiveListener { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeListener { dialog, _ ->
                    dialog.dismiss()
                }
                .build().show()
            EventLogger.logEvent("play_detail_menu_tv")
            dismiss()
        }
        mBinding.tvCountdown.onSafeClick {
            // The check stops a second countdown dialog from stacking on an open one.
            if (!countdownDialog.isDialogShowing) {
                countdownDialog = PlayCountdownChooseDialogFragment().apply {
                    setListener(CountdownStartAction)
                }

                // Shown on the parent manager so it survives the dismiss() below.
                countdownDialog?.show(parentFragmentManager, "PlayCountdownChooseDialogFragment")
            }
            // The event is logged even when the countdown dialog was already open.
            EventLogger.logEvent("play_detail_menu_countdown")
            dismiss()
        }

        mBinding.tvShare.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
        // 暂无数据逻辑
    }
}
