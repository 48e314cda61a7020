/*
 * Bottom sheet that adds one song to any number of the user's playlists. `newInstance` puts the
 * song in the arguments, and `initData` reads it and loads the user's playlists through
 * `UserPlaylistInfoHandler`. The load runs again whenever `EVENT_USER_UPDATE_PLAYLIST` is posted.
 * Rows toggle their own `customIsChoose` flag, above a header holding a liked-songs row and an
 * empty-playlist add button. `addToPlaylists` gathers the chosen rows and sends one of two
 * requests, depending on the song's `isYtbSearchData` flag.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import app.binding.PlaylistContainerBindingBase
import app.binding.SingerDetailBindingBase
import app.listeners2.FragmentClickListener
import app.playlist.action.UserPlaylistInfoHandler
import app.songmenu.PlaylistSelectAdapter
import app.ads3.ToastHelper
import app.ui.clicks.ClickHandler
import app.widget.OnClickDispatcher
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistAddDialogFragment : Hilt_PlaylistAddDialogFragment<SingerDetailBindingBase>() {
    @JvmField
    var songInfo: SongInfo? = null
    @JvmField
    val adapter = PlaylistSelectAdapter(arrayListOf())
    @JvmField
    var createDialog: PlaylistCreateDialogFragment? = null
    @JvmField
    var headBinding: PlaylistContainerBindingBase? = null
    @JvmField
    var selected = false
    private var hasChanged = false
    
    override fun isBottomSheet(): Boolean =
        true
    
    override fun getLayoutId(): Int =
        R.layout.fragment_playlist_add_dialog
    
    override fun initData() {
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        
        viewModel.getUserPlaylists().onSuccess(UserPlaylistInfoHandler(this))
        
        // Observed with the fragment as owner, so the reload stops when the fragment is destroyed.
        // Each event issues a fresh request with a new handler.
        LiveEventBus.get<Int>("EVENT_USER_UPDATE_PLAYLIST").observe(this@PlaylistAddDialogFragment) {
            viewModel.getUserPlaylists().onSuccess(UserPlaylistInfoHandler(this))
        }
        
    }
    
    override fun initView(view: View, savedInstanceState: Bundle?) {
        
        binding.songList.layoutManager = LinearLayoutManager(requireContext())
        binding.songList.adapter = adapter
        
        val adapter = this.adapter
        // The header binding is kept in a field and built only once. A recreated view reuses the
        // same header rather than inflating it again.
        if (headBinding == null) {
            headBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    requireContext()
                ), R.layout.head_playlist_add_song, null, false
            )
            headBinding!!.apply {
                mineItemBinding.coverImage.setImageResource(R.drawable.icon_cover_like)
                mineItemBinding.titleText.text = getString(R.string.my_like_song)
                // Starts at "0" formatted into the `playlist_num_unit` string. Nothing here
                // updates it afterwards.
                mineItemBinding.countText.text =
                    String.format(getString(R.string.playlist_num_unit), "0")
                mineItemBinding.intoIcon.visibility = View.GONE
                mineItemBinding.emptyPlaylistBinding.visibility = View.VISIBLE
                mineItemBinding.rootLayout.setOnClickListener(FragmentClickListener(this@PlaylistAddDialogFragment, 10))
                emptyPlaylistBinding.addButton.setOnClickListener(OnClickDispatcher(this@PlaylistAddDialogFragment, 9))
            }
        }
        val headView = headBinding!!.root
        adapter.addHeaderView(headView)
        
        this.adapter.choosing = true
        
        // The choice is stored on the data item, not the view holder, so it survives scrolling and
        // rebinding. The full redraw refreshes the toggled row's mark.
        this.adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].apply {
                customIsChoose = !customIsChoose
            }
            adapter.notifyDataSetChanged()
        }
        
        binding.doneText.setOnClickListener(ClickHandler(this, 11))
        
    }
    
    override fun onStart() {
        // Set before `super.onStart()` so the cap is in place when the sheet is shown: a 1920 px
        // screen gives 1920 × 0.6513158 = 1250.5, which is truncated to 1250 px.
        binding.songList.maxHeight =
            (requireContext().resources.displayMetrics.heightPixels * 0.6513158f).toInt()
        super.onStart()
    }
    
    fun addToPlaylists() {
        // Despite the name, this collects the `playlistId` of every chosen row, in adapter order.
        val addSongIds = arrayListOf<Int>().apply {
            adapter.data.forEach {
                if (it.customIsChoose) {
                    add(it.playlistId)
                }
            }
        }
        
        // With nothing chosen, no request is sent and the sheet stays open, yet the success toast
        // is still shown.
        if (addSongIds.isEmpty()) {
            hideLoadingDialog()
            
            val message = getString(R.string.add_success)
            ToastHelper.showToast(message)
            return
        }
        
        // The `!!` requires a `songInfo` argument, as `newInstance` provides. Normal songs are
        // sent by id and type. Entries flagged `isYtbSearchData` send their video fields instead,
        // with duration and view count cut to `Int` by `toInt()`.
        val callback = if (!songInfo!!.isYtbSearchData) {
            viewModel.addSongsToPlaylist(
                songInfo!!.songId.toString(),
                songInfo!!.songType,
                addSongIds
            )
        } else {
            viewModel.ytbAddSongsToPlaylist(
                songInfo!!.duration.toInt(),
                songInfo!!.thumbnail,
                songInfo!!.title,
                songInfo!!.videoId,
                songInfo!!.viewCount.toInt(),
                addSongIds
            )
        }
        
        // On success the loading dialog is hidden, the sheet closes and a toast confirms. On error
        // only the server message is shown, and the sheet stays open for another try.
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
         * Builds the fragment with the song serialized into its arguments under `songInfo`, the
         * key that `initData` reads back.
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
