/*
 * Feedback screen with a title bar whose back button pops the back stack, a text field, and
 * statusText, whose click goes to a ClickDispatcher. The text watcher keeps statusText.available
 * in step with whether the field has any text.
 */
package com.solsazo.sybezo.ui.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import app.listeners2.ClickDispatcher
import app.binding.SearchInputBindingBase
import navigation.popNavBackStack

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<SearchInputBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The title bar helper gets keyboard handling turned on and its keyboard mode set before
        // init() applies those settings, so the settings must come before init().
        val immersionHelper = ImmersionHelper.with(this)
        val titleBarHelper = immersionHelper.titleBar(mBinding.titleBar.rootLayout)
        titleBarHelper.keyboardEnable(true)
        titleBarHelper.barParams.keyboardMode = 21
        titleBarHelper.init()

        mBinding.titleBar.ibBack.setOnClickListener {
            popNavBackStack()
        }
        mBinding.titleBar.tvTitle.text = getString(R.string.app_feedback)

        mBinding.statusText.setOnClickListener(ClickDispatcher(this, 14))

        mBinding.searchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // available is false exactly when the field is empty, for example right after the last
            // character is deleted.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()){
                    mBinding.statusText.available = false
                }else{
                    mBinding.statusText.available = true
                }
            }
        })
    }

}
