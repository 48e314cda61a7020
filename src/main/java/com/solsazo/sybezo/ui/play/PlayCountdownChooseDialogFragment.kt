/*
 * Provides a bottom sheet with a wheel picker for a countdown in minutes. Each wheel change is
 * stored in selectedValue. Done converts the value to milliseconds, hands it to onNumberSelected,
 * then dismisses.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View

import com.solsazo.sybezo.ui.base.BaseDialogFragment

import app.binding.WheelPickerBaseBinding

import com.solsazo.hotenka.R

class PlayCountdownChooseDialogFragment: BaseDialogFragment<WheelPickerBaseBinding>() {

    @JvmField
    var selectedValue: Int = 25
    @JvmField
    var onNumberSelected: ((Int) -> Unit)? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        mBinding.wheelLayout.setOnNumberSelectedListener { _, number ->
            selectedValue = number.toInt()
        }
        mBinding.doneView.setOnClickListener { v ->

            // 传递事件
            onNumberSelected?.invoke(selectedValue * 1000 * 60)

            this@PlayCountdownChooseDialogFragment.dismiss()
        }

        mBinding.wheelLayout.wheelView.setData(mBinding.wheelLayout.wheelView.data.toList())
        // The default matches selectedValue's initial 25, so pressing Done without scrolling still
        // sends 25 minutes.
        mBinding.wheelLayout.setDefaultValue(25)
    }

    override fun initData() {

    }

    override fun isBottomSheet(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_play_countdown_choose_dialog

}
