/*
 * Shows a message-notification screen with a titled toolbar and a back button. The status view is
 * switched to its empty state in initView. initData does nothing, so no messages are ever loaded
 * here.
 */
package com.solsazo.sybezo.ui.user

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import app.sybezo.dispatch.ViewClickHandler
import com.solsazo.hotenka.R
import app.binding.SubListStatusBinding
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper

@AndroidEntryPoint
class UserMessageFragment : BaseFragment<SubListStatusBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_user_message

    override fun initView(view: View, savedInstanceState: Bundle?) {

        ImmersionHelper.setTitleBar(this, binding.toolbar.rootLayout)
        // The handler receives this fragment and code 23, which selects its action.
        binding.toolbar.ibBack.setOnClickListener(
            ViewClickHandler(this, 23)
        )
        binding.toolbar.tvTitle.setText(getString(R.string.message_notification))
        binding.statusView.showEmpty()
    }

    override fun initData() {
    }
}
