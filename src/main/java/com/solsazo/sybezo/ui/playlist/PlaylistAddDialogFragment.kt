package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BottomBottomLayoutDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.PlaylistContainerBinding
import app.binding.SingerDetailBinding
import app.songmenu.PlaylistSelectAdapter
import app.ads3.ToastHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistAddDialogFragment : BottomBottomLayoutDialogFragment<SingerDetailBinding>() {
    private var songInfo: SongInfo? = null
    private var adapter = PlaylistSelectAdapter(arrayListOf())
    private var createDialog: PlaylistCreateDialogFragment? = null
    private var headBinding: PlaylistContainerBinding? = null
    private var hasChanged = false
    
    override val isBottomSheet: Boolean
        get() = true
    
    override val layoutId: Int
        get() = R.layout.fragment_playlist_add_dialog
    
    override fun initData() {
        // This is null if the fragment was not built through newInstance. addToPlaylists then
        // throws on songInfo!!.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        
        val s = mainViewModel.getUserPlaylists()
        // Only playlists whose type is 1 or 2 are offered for selection.
        s.onSuccess = {
            val filter2 = it.parent.filter { playlist ->
                playlist.type in listOf(1, 2)
            }
            adapter.setNewData(filter2.toMutableList())
        }
        // Load errors are ignored, and the list keeps its current rows.
        s.onError = null
        
        // Playlists are re-requested whenever this event fires. Observation stops with this
        // fragment's lifecycle.
        LiveEventBus.get<Int>("EVENT_USER_UPDATE_PLAYLIST").observe(this@PlaylistAddDialogFragment) {
            mainViewModel.getUserPlaylists()
        }
        
    }
    
    override fun initView(view: View, savedInstanceState: Bundle?) {
        
        binding.songList.layoutManager = LinearLayoutManager(requireContext())
        binding.songList.adapter = adapter
        
        val adapter = this.adapter
        // The header is inflated only once and reused when the view is recreated.
        if (headBinding == null) {
            headBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    requireContext()
                ), R.layout.head_playlist_add_song, null, false
            )
            headBinding!!.apply {
                mineItemBinding.icon.setImageResource(R.drawable.icon_cover_like)
                mineItemBinding.title.text = getString(R.string.my_like_song)
                mineItemBinding.songCount.text =
                    String.format(getString(R.string.playlist_num_unit), "0")
                mineItemBinding.indicator.visibility = View.GONE
                mineItemBinding.badge.visibility = View.VISIBLE
                mineItemBinding.clickArea.setOnClickListener {
                
                }
                emptyPlaylistBinding.addButton.setOnClickListener {
                
                }
            }
        }
        val headView = headBinding!!.root
        adapter.addHeaderView(headView)
        
        this.adapter.setChoosing(true)
        
        // Each tap flips the row's choice, so tapping the same row twice deselects it.
        this.adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].apply {
                customIsChoose = !customIsChoose
            }
            adapter.notifyDataSetChanged()
        }
        
        binding.titleText.setOnClickListener {
            addToPlaylists()
        }
        
    }
    
    override fun onStart() {
        // maxHeight is set before super.onStart lays out the sheet. For example, 0.6513158 × 1900
        // px = 1237 px.
        binding.songList.maxHeight =
            (requireContext().resources.displayMetrics.heightPixels * 0.6513158f).toInt()
        super.onStart()
    }
    
    private fun addToPlaylists() {
        // Collects the ids of the chosen playlists, in adapter order.
        val addSongIds = arrayListOf<Int>().apply {
            adapter.data.forEach {
                if (it.customIsChoose) {
                    add(it.playlistId)
                }
            }
        }
        
        // With nothing chosen, no request is made. The success toast still shows, and the dialog
        // stays open.
        if (addSongIds.isEmpty()) {
            hideLoadingDialog()
            
            val message = getString(R.string.add_success)
            ToastHelper.showToast(message)
            return
        }
        
        // YouTube search results go through a separate request built from video fields. Their
        // duration and viewCount are narrowed to Int.
        val callback = if (!songInfo!!.isYtbSearchData) {
            mainViewModel.addSongsToPlaylist(
                songInfo!!.songId.toString(),
                songInfo!!.songType,
                addSongIds
            )
        } else {
            mainViewModel.ytbAddSongsToPlaylist(
                songInfo!!.duration.toInt(),
                songInfo!!.thumbnail,
                songInfo!!.title,
                songInfo!!.videoId,
                songInfo!!.viewCount.toInt(),
                addSongIds
            )
        }
        
        // On success the dialog closes. On error it stays open and shows the returned message.
        callback.onSuccess = {
            hideLoadingDialog()
            
            dismiss()
            
            val message = getString(R.string.add_success)
            ToastHelper.showToast(message)
        }
        callback.onError = { _, msg ->
            hideLoadingDialog()
            
            ToastHelper.showToast(msg)
        }
    }
    
    companion object {
        
        /**
         * This factory is the only shown place that sets the "songInfo" argument that initData
         * reads.
         */
        fun newInstance(songInfo: SongInfo): PlaylistAddDialogFragment {
            return PlaylistAddDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("songInfo", songInfo)
                }
            }
        }
        
    }
    
}
