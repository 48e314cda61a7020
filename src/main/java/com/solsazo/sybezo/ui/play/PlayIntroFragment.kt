/*
 * Shows a static song description page with an immersive title bar and a back button, and loads no
 * data.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View
import app.binding.CommonTitleStatusBinding
import app.listeners2.ClickDispatcher
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper

@AndroidEntryPoint
class PlayIntroFragment : Hilt_PlayIntroFragment<CommonTitleStatusBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_play_intro

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The title bar is passed in so the immersion helper can adjust it under the status bar.
        ImmersionHelper.applyImmersion(this@PlayIntroFragment, binding.titleBar.rootLayout)
        binding.titleBar.ibBack.setOnClickListener(ClickDispatcher(this, 8))
        binding.titleBar.tvTitle.setText(getString(R.string.song_desc))
        binding.statusView.showContent()
    }
}
