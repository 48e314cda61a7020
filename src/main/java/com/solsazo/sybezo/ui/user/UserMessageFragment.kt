package com.solsazo.sybezo.ui.user

import android.os.Bundle
import android.view.View
import app.sybezo.dispatch.ViewClickHandler
import com.solsazo.hotenka.R
import com.solsazo.hotenka.databinding.FragmentUserMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper

@AndroidEntryPoint
class UserMessageFragment : BaseBindingFragment<FragmentUserMessageBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_user_message

    override fun initView(view: View, savedInstanceState: Bundle?) {

        ImmersionHelper.setTitleBar(this, binding.toolbar.toolbarRoot)
        binding.toolbar.backButton.setOnClickListener(
            ViewClickHandler(this, 23)
        )
        binding.toolbar.titleText.setText(getString(R.string.message_notification))
        // The empty state is always shown because this screen loads no messages.
        binding.statusView.showEmpty()
    }

    /**
     * Nothing here depends on login state, so this does nothing.
     */
    override fun refreshLoginState() {
    }
}
