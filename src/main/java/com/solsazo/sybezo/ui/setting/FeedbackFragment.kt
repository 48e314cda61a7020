package com.solsazo.sybezo.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import app.ads3.ToastHelper

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val immersionHelper = ImmersionHelper.with(this)
        val titleBarHelper = immersionHelper.titleBar(mBinding.includedTitle.titleBar)
        // Lets the title bar handling adjust when the keyboard opens over the feedback box.
        titleBarHelper.keyboardEnable(true)
        titleBarHelper.barParams.keyboardMode = 21
        titleBarHelper.init()

        mBinding.includedTitle.ivBack.setOnClickListener {
            popNavBackStack()
        }
        mBinding.includedTitle.titleTxt.text = getString(R.string.app_feedback)

        mBinding.btnSubmit.setOnClickListener {
            val text = mBinding.etFeedback.text.toString()
            // Empty feedback is refused with a toast.
            if (TextUtils.isEmpty(text)) {
                ToastHelper.showToast(getString(R.string.feedback_less_200))
                return@setOnClickListener
            }

        }

        mBinding.etFeedback.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Submit is available only while the box holds text.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()){
                    mBinding.btnSubmit.setAvailable(false)
                }else{
                    mBinding.btnSubmit.setAvailable(true)
                }
            }
        })
    }

}
