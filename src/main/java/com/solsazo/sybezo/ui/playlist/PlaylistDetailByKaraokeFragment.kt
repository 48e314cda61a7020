/*
 * Shows the songs of a karaoke playlist chosen by id. initData fetches the playlist detail only
 * when an id was read. It sends the result to LoadKaraokePlaylistAction and any failure to
 * ToastMessageHandlerE. initView sets up the immersive toolbar, the list, the play button and item
 * clicks. It also registers a back-press callback that calls navigateUp.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.itemclick.ItemClickListener
import app.listeners2.ClickDispatcher
import app.listeners2.FragmentClickListener
import app.binding.PlaylistDetailBinding
import app.playlist.action.ToastMessageHandlerE
import app.playlist.action.LoadKaraokePlaylistAction
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import karaoke.SongListAdapter

@AndroidEntryPoint
class PlaylistDetailByKaraokeFragment :
    Hilt_PlaylistDetailByKaraokeFragment<PlaylistDetailBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_by_karaoke
    }

    @JvmField
    var playlistId: Int? = null
    val songAdapter = SongListAdapter(mutableListOf())

    override fun initData() {
        // The value is null only when the fragment has no arguments; a bundle without the key
        // yields 0, and 0 is still passed to getPlaylistDetail.
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            viewModel.getPlaylistDetail(playlistId!!)
                .onSuccess(LoadKaraokePlaylistAction(this))
                .onError(ToastMessageHandlerE)
        }
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        ImmersionHelper.get(this).apply {
            titleBar(mBinding.toolbar)
            init()
        }
        // ib_back is looked up on the inflated view instead of through the binding.
        val backButton = view.findViewById<View>(R.id.ib_back)
        backButton.setOnClickListener(ClickDispatcher(this, 9))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = songAdapter
        mBinding.playButton.setOnClickListener(FragmentClickListener(this, 12))
        // The listener is given the adapter as well as the fragment.
        songAdapter.onItemClickListener = ItemClickListener(songAdapter, this, 7)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                public override fun handleOnBackPressed() {
                    navigateUp()
                }
            },
        )
    }

    override fun getAdUnitId(): String =
        "ca-app-pub-0000000000000000/0000000000"
}
