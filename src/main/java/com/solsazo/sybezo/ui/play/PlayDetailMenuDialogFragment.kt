/*
 * Shows the play detail menu as a bottom sheet whose rows open follow-up dialogs. Three rows each
 * show a dialog, log a named event and close the sheet. durationText is shown or hidden by the
 * "shareEnable" argument and its clicks go to a click dispatcher.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.binding.PlaylistCardBindingBase
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import image.ImageBindingAdapter.isShowing
import ee.onSafeClick
import app.widget.MusicAlertDialog
import util.EventLogger
import app.play.callbacks.CountdownStartAction
import app.play.callbacks.DialogDismissFirst
import app.play.callbacks.DialogDismissFourth
import app.play.callbacks.DialogDismissSecond
import app.play.callbacks.DialogDismissThird
import app.widget.OnClickDispatcher

@AndroidEntryPoint
class PlayDetailMenuDialogFragment : Hilt_PlayDetailMenuDialogFragment<PlaylistCardBindingBase>() {

    private var countdownDialog: PlayCountdownChooseDialogFragment? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_play_detail_menu_dialog

    /**
     * PlayDetailMenuDialogFragment 是 BottomSheet 样式
     */
    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Bundle.getBoolean returns false for a missing key, so the default of true applies only
        // when no arguments were set at all. Arguments without the key hide durationText.
        if (arguments?.getBoolean("shareEnable") ?: true) {
            mBinding.durationText.isVisible = true
        } else {
            mBinding.durationText.isVisible = false
        }
        mBinding.countText.onSafeClick {
            MusicAlertDialog.Builder(requireContext())
                .setContentText(getString(R.string.song_no_intro))
                .setOkText(getString(R.string.i_know))
                .setOkListener(DialogDismissFirst)
                .setCancelListener(DialogDismissSecond)
                .build().show()

            EventLogger.logEvent("play_detail_menu_intro")
            dismiss()
        }
        mBinding.subtitleText.onSafeClick {
            MusicAlertDialog.Builder(requireContext())
                .setContentText(getString(R.string.play_on_tv_download))
                .setOkText(getString(R.string.i_know))
                .setOkListener(DialogDismissThird)
                .setCancelListener(DialogDismissFourth)
                .build().show()
            EventLogger.logEvent("play_detail_menu_tv")
            dismiss()
        }
        mBinding.titleText.onSafeClick {
            // Checking the stored dialog stops a second countdown chooser from stacking on the
            // first. The chooser is shown through parentFragmentManager, so dismissing this sheet
            // does not remove it. The event is logged and the sheet dismissed even when a chooser
            // was already showing.
            if (!countdownDialog.isShowing()) {
                countdownDialog = PlayCountdownChooseDialogFragment().apply {
                    onNumberSelected = CountdownStartAction
                }

                countdownDialog?.show(parentFragmentManager, "PlayCountdownChooseDialogFragment")
            }
            EventLogger.logEvent("play_detail_menu_countdown")
            dismiss()
        }

        // Unlike the rows above, this method neither logs an event nor dismisses the sheet for
        // this row.
        mBinding.durationText.setOnClickListener(OnClickDispatcher(this, 5))
    }

    override fun initData() {
        // 暂无数据逻辑
    }
}
