/*
 * Shows the current user's liked songs in the shared playlist-detail layout and keeps the list
 * current. initData loads the songs once and reloads them on every "EVENT_PLAYLIST_UPDATE_SONG"
 * event. initView wires play-all, add-song and share, and asks for confirmation before a song is
 * removed. The adapter and binding are filled together in loadSongs, so the screen and the list
 * always come from the same fetch.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlaylistDetailBaseBinding2
import app.widget.MusicAlertDialog
import app.playlist.action.DismissDialogActionE
import app.playlist.action.LikeSongConfirmAction
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import com.solsazo.sybezo.ui.login.LoginActivity

/**
 * Playlist detail displaying all liked songs of current user
 */
@AndroidEntryPoint
class PlaylistDetailByUserLikeFragment : Hilt_PlaylistDetailByUserLikeFragment<PlaylistDetailBaseBinding2>() {
    /**
     * Ad unit id
     */
    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_by_user_like
    }

    /**
     * Runs the first load directly and then reloads on the bus. The observer is tied to this
     * fragment's lifecycle, so events are delivered only while it is active.
     */
    override fun initData() {
        // load my favorite songs
        loadSongs()
        // receive song likes update event
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG").observe(this) {
            // The event payload is ignored, and any update triggers a full reload of the list.
            loadSongs()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        view.findViewById<View>(R.id.ll_play_all).setOnClickListener {
            // Play-all does nothing unless the login check passes.
            if (!LoginActivity.checkLoginStateForAction(this)) return@setOnClickListener
            playRecentSong()
        }
        binding.playlistActions.addSongLayout.setOnClickListener(ViewClickHandler(this, 15))
        view.findViewById<View>(R.id.iv_share).setOnClickListener(ClickHandler(this, 15))
        // The menu shown for each song row includes its secondary entries.
        val config = PlayItemMenuDialogFragment.MenuItemConfig()
        config.showSecondary = true
        adapter.menuConfig = config
        // ask before removing a song from the liked list
        adapter.deleteListener = { songInfo: SongInfo ->
            val builder: MusicAlertDialog.Builder =
                MusicAlertDialog.Builder(requireContext())
            builder.setContentText(requireContext().getString(R.string.delete_ask))
            builder.setOkText(requireContext().getString(R.string.dialog_ok))
            builder.setCancelText(requireContext().getString(R.string.dialog_cancel))
            builder.setOkListener(LikeSongConfirmAction(this, songInfo))
            builder.setCancelListener(DismissDialogActionE)
            builder.build().show()
        }
    }

    /**
     * Fetches with the arguments 1 and -1. On success the records replace the adapter's list. On
     * failure ToastErrorHandler shows the message as a toast and ignores the code.
     */
    fun loadSongs() {
        viewModel.getFavoriteSongs(1, -1).setCallbacks(
            { data: ListData<SongInfo> ->
                adapter.setList(data.records)
                // Passes the adapter's own list after setList, so the binding sees exactly the
                // rows the adapter displays.
                binding.setSongList(adapter.data)
            },
            ToastErrorHandler
        )
    }
}
