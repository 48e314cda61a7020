package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistMenuDialogFragment : Hilt_PlaylistMenuDialogFragment() {
    /**
     * Must be set before any row is tapped, or the lateinit access throws. The tapped view is
     * passed so the caller can tell the rows apart.
     */
    lateinit var menuClickListener: (View) -> Unit

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_menu_dialog
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Every row, cancel included, reports to the listener first and then closes the dialog.
        binding.tvDelete.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
        binding.tvRename.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
    }

    override fun isCancelableOutside(): Boolean {
        return true
    }
}
