/*
 * Shows the karaoke usage instructions screen: sets the header title, sends the back button to
 * ViewClickHandler, and applies dark status-bar text on every resume.
 */
package com.solsazo.sybezo.ui.karaoke

import app.binding.ContainerBaseBinding
import com.solsazo.hotenka.R
import app.sybezo.dispatch.ViewClickHandler
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper

@AndroidEntryPoint
class KaraokeExplainActivity : Hilt_KaraokeExplainActivity<ContainerBaseBinding>() {
    override fun getLayoutId() = R.layout.activity_karaoke_explain

    override fun onResume() {
        super.onResume()
        val immersion = ImmersionHelper.with (this)
        immersion.statusBarDarkFont (true, 0.2f)
        immersion.init()
    }

    override fun initView() {
        mBinding.headerBinding.tvTitle.text = getString (R.string.karaoke_instructions_for_use)
        mBinding.headerBinding.ibBack.setOnClickListener (ViewClickHandler (this, 4))
    }

    /**
     * Nothing to load here; the screen is a static layout plus the header set in initView.
     */
    override fun initData() {
    }
}
