/*
 * Lets the user edit a playlist intro, starting from the "intro" string in the arguments. The done
 * button is enabled only while the text is non-empty. Pressing it is handled by a
 * FragmentClickListener with code 14.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditIntroBaseBinding
import immersion.ImmersionHelper
import app.listeners2.FragmentClickListener

/**
 * 简介编辑
 */
@AndroidEntryPoint
class PlaylistDetailIntroEditFragment : Hilt_PlaylistDetailIntroEditFragment<EditIntroBaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_intro_edit
    }

    override fun initData() {
        // With no arguments, or no "intro" key, info is null and setText(null) leaves the editor
        // empty.
        val info = if (arguments != null) requireArguments().getString("intro") else null
        binding.introEdit.setText(info)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.applyImmersion(this, binding.titleLayout)
        binding.introEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // For example, clearing the whole intro disables done, and typing any character
                // enables it again.
                if (editable.isEmpty()) binding.doneView.available = false
                else binding.doneView.available = true
            }
        })
        // hand the edited intro back to the playlist edit screen
        binding.doneView.setOnClickListener(FragmentClickListener(this, 14))
    }
}
