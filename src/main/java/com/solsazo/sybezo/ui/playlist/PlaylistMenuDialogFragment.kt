/*
 * A playlist action menu dialog with delete, share, edit and cancel options. Every option passes
 * the tapped view to menuClickListener and then dismisses the dialog, so the caller decides what
 * each tap means from the view it receives.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import binding.PlaylistMenuDialogBinding
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistMenuDialogFragment : Hilt_PlaylistMenuDialogFragment<PlaylistMenuDialogBinding>() {
    /**
     * This has to be set before any option is tapped, because a tap on an unset lateinit property
     * throws.
     */
    lateinit var menuClickListener: (View) -> Unit

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_menu_dialog
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.tvDeletePlaylist.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
        binding.tvSharePlaylist.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
        binding.tvEditPlaylist.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            menuClickListener.invoke(it)
            dismiss()
        }
    }

    fun isCancelableOutside(): Boolean {
        return true
    }
}
