/*
 * Shows the active play queue as a bottom dialog and keeps it in step with the player. The list is
 * not loaded up front: it is filled only when the registered `PlayerCallback` reports a source
 * change. Only that callback reacts; the title, progress and state callbacks do nothing. The
 * callback is added in `initView` and removed in `onDestroyView`. Deleting a row edits the
 * controller's `sources` list directly, then runs the same refresh path by hand.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BaseFragment
import app.binding.SongListDialogBindingBase
import app.logic.request.LiveDataViewModel
import app.songmenu.SongListAdapter
import dagger.hilt.android.AndroidEntryPoint
import player.MusicController
import player.PlaySourceHolder
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState

@AndroidEntryPoint
class PlayQueueDialogFragment : Hilt_PlayQueueDialogFragment<SongListDialogBindingBase>() {
    private val adapter = SongListAdapter(arrayListOf())
    
    private val mainViewModel: LiveDataViewModel by viewModels({ requireActivity() })
    
    private val listener = object : PlayerCallback<SongInfo> {
        
        override fun onSourceChanged(
            playSource: PlaySourceType,
            data: SongInfo?
        ) {
            // Reads the controller's current list each time, so the adapter always mirrors the
            // live queue. With no controller, the list is null and the count shows 0.
            val sources = playService?.sources
            adapter.setList(sources)
            binding.closeText.text = "（${sources?.size ?: 0}）"
        }
        
        override fun onTitleChanged(title: String?) {
        }
        
        override fun onProgressChanged2(
            duration: Long,
            current: Long,
            durationFormat: String,
            currentFormat: String
        ) {
        }
        
        override fun onStateChanged(state: PlayerState) {
        }
    }
    
    override fun getLayoutId(): Int =
        R.layout.fragment_play_queue_dialog
    
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        
        adapter.playing = true
        
        binding.songCountText.setOnClickListener {
            dismiss()
        }
        
        playService?.addCallback(listener)
        adapter.setOnMenuClick(mainViewModel, parentFragment as BaseFragment<*>, false)
        // The item menu offers delete here, which takes the song out of the queue.
        adapter.menuConfig = PlayItemMenuDialogFragment.MenuItemConfig().apply { showSecondary = true }
        // Removing from `sources` alone does not notify the callback, so the listener is invoked
        // directly to redraw the list and the count. Its two arguments are ignored by that method
        // body.
        adapter.deleteListener = { song ->
            playService?.sources?.remove(song)
            listener.onSourceChanged(PlaySourceType.MUSIC_TYB, song)
        }
    }
    
    /**
     * Worked out on every read, not cached: it yields a controller only while the current source
     * type is `MUSIC_TYB`, and null otherwise, which turns each `playService?.` call into a no-op.
     */
    val playService: MusicController?
        get() = when (PlaySourceHolder.currentSourceType) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }
    
    override fun initData() {
        
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate` because a `DialogFragment` style must be chosen before its dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonBottomSheetDialogStyle)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        playService?.removeCallback(listener)
        adapter.onDetachedFromRecyclerView(binding.recyclerView)
    }

    override fun onStart() {
        super.onStart()
        // Applied in `onStart`, once the dialog's window exists. Integer division runs first: a
        // 2340 px screen gives 2340 / 19 = 123, times 14 = 1722 px tall, anchored to the bottom at
        // full width.
        dialog?.window?.apply {
            val attr = attributes.apply {
                gravity = Gravity.BOTTOM
                height = requireContext().resources.displayMetrics.heightPixels / 19 * 14
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            attributes = attr
        }
    }
}
