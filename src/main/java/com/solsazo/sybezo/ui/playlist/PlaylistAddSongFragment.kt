/*
 * Shows a titled list of songs that can be added to the playlist whose id arrives in the fragment
 * arguments. initData reads that id and requests favorite songs with the arguments 1 and 20. A
 * successful result goes to LoadRecentSongsAction and a failure goes to ToastMessageLogger.
 * initView wires up the title bar, the back button and the list. Child clicks in the list are
 * routed through CallbackDispatcher. songAdapter is shared by the list view and indexOfSong, so a
 * lookup sees whatever the adapter currently holds.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.items.TypedItem
import app.listeners.CallbackDispatcher
import app.binding.TitledRecyclerBinding
import app.playlist.action.ToastMessageLogger
import app.playlist.action.LoadRecentSongsAction
import app.songmenu.SongAddAdapter
import app.sybezo.dispatch.ViewClickHandler
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper

@AndroidEntryPoint
class PlaylistAddSongFragment : Hilt_PlaylistAddSongFragment<TitledRecyclerBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_add_song
    }

    var playlistId = -1
    val songAdapter = SongAddAdapter(mutableListOf())

    override fun initData() {
        // Bundle.getInt returns 0 when the key is absent from an existing bundle, so -1 results
        // only when the fragment has no arguments at all.
        playlistId = arguments?.getInt("playlistId") ?: -1
        viewModel.getFavoriteSongs(1, 20)
            .onSuccess(LoadRecentSongsAction(this))
            .onError(ToastMessageLogger)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setup(this, mBinding.includedTitle.rootLayout)
        mBinding.includedTitle.tvTitle.text = getString(R.string.add_song)
        mBinding.includedTitle.ibBack.setOnClickListener(ViewClickHandler(this, 12))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = songAdapter
        songAdapter.setOnItemChildClickListener(CallbackDispatcher(this, 7))
    }

    /**
     * Delegates to the static companion version, so callers holding a fragment and a song can use
     * either form.
     */
    fun indexOfSong(info: SongInfo) = indexOfSong(this, info)

    companion object {
        const val DEFAULT_ID = 0

        // Position of the given song in the adapter by identity, or -1
        @JvmStatic
        fun indexOfSong(fragment: PlaylistAddSongFragment, info: SongInfo): Int {
            // Matches by reference (===), not equality, so an equal but distinct SongInfo copy
            // gives -1; with data [a, b, c] and info b the loop returns 1. Every element must be a
            // TypedItem or the cast throws.
            var idx = 0
            for (o in fragment.songAdapter.data) {
                val item = o as TypedItem
                if (item === info) {
                    return idx
                }
                idx++
            }
            return -1
        }
    }
}
