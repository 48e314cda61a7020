/*
 * Shows the user's music overview: liked songs, recently played songs, created playlists and saved
 * playlists. initView fills every count with "0" and wires the lists and click handlers.
 * refreshPlaylistInfo then replaces those values from the view model when the user is logged in.
 * It runs on each resume and on each "EVENT_USER_UPDATE_PLAYLIST" event. The create-playlist
 * dialog is tracked in a field so that only one is shown at a time.
 */
package com.solsazo.sybezo.ui.playlist

import app.songmenu.PlaylistSelectAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlaylistMineBaseBinding
import app.listeners2.ClickDispatcher
import app.listeners2.FragmentClickListener
import app.playlist.action.LoadPlaylistCoverAction
import app.sybezo.dispatch.ViewClickHandler
import app.task.CallbackAdapter
import app.task.UiActionHandler
import app.ui.clicks.ClickHandler
import javax.inject.Inject
import user.CountdownController

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment<PlaylistMineBaseBinding>() {
    /**
     * Holds the last dialog shown, so showCreatePlaylistDialog can tell whether one is still on
     * screen.
     */
    private var createDialog: PlaylistCreateDialogFragment? = null

    @Inject
    lateinit var userManager: CountdownController

    /**
     * Lists the playlists the user created. It starts empty, and refreshPlaylistInfo replaces its
     * contents.
     */
    @JvmField
    val userPlaylistAdapter: PlaylistSelectAdapter = PlaylistSelectAdapter(ArrayList())
    /**
     * Lists the playlists the user saved. It is filled in the same way as userPlaylistAdapter.
     */
    @JvmField
    val favoritePlaylistAdapter: PlaylistSelectAdapter = PlaylistSelectAdapter(ArrayList())


    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist
    }

    /**
     * Each event triggers a full refresh, and its payload is ignored.
     */
    override fun initData() {
        //监听用户更新歌单
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            refreshPlaylistInfo()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.firstItem.coverImage.setImageResource(R.drawable.icon_cover_like)
        binding.firstItem.titleText.text = getString(R.string.my_like_song)
        // These "0" counts are placeholders, and they stay until a logged-in refresh succeeds.
        binding.firstItem.countText.text = String.format(
            getString(R.string.playlist_num_unit),
            "0"
        )
        binding.secondItem.coverImage.setImageResource(R.drawable.icon_cover_like)
        binding.secondItem.titleText.text = getString(R.string.recently_play_song)
        binding.secondItem.countText.text = String.format(
            getString(R.string.playlist_num_unit),
            "0"
        )
        binding.secondLayout.binding.tvLabel.text = getString(R.string.user_create_playlist)
        binding.secondLayout.binding.tvItemNum.text = String.format(
            getString(R.string.playlist_total_unit),
            "0"
        )
        binding.firstLayout.binding.tvLabel.text = getString(R.string.user_save_playlist)
        binding.firstLayout.binding.tvItemNum.text = String.format(
            getString(R.string.playlist_total_unit),
            "0"
        )
        // The saved-playlists label is hidden from the start. Only the created-playlists label is
        // toggled later.
        binding.firstLayout.binding.tvItemLabel.visibility = View.GONE
        binding.secondLayout.binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.secondLayout.binding.recyclerView.adapter = userPlaylistAdapter

        // An empty created-playlists list shows this layout, and tapping its root is handled by a
        // ViewClickHandler with code 17.
        userPlaylistAdapter.setEmptyView(R.layout.empty_playlist_self)
        userPlaylistAdapter.emptyLayout?.findViewById<View>(R.id.view_root)?.setOnClickListener(ViewClickHandler(this, 17))
        userPlaylistAdapter.setOnItemChildClickListener(UiActionHandler(this, 11))
        binding.firstLayout.binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.firstLayout.binding.recyclerView.adapter = favoritePlaylistAdapter
        favoritePlaylistAdapter.setOnItemChildClickListener(CallbackAdapter(this, 13))
        binding.secondLayout.binding.tvItemLabel.setOnClickListener(FragmentClickListener(this, 15))
        binding.firstItem.rootLayout.setOnClickListener(ClickHandler(this, 18))
        //跳至最近播放
        binding.secondItem.rootLayout.setOnClickListener(ClickDispatcher(this, 12))
    }

    /**
     * Refreshing on every resume picks up changes made on other screens, even without an event.
     */
    override fun onResume() {
        super.onResume()
        refreshPlaylistInfo()
    }

    fun refreshPlaylistInfo() {
        // When the user is not logged in, nothing is requested and the placeholders stay as they
        // are.
        if (userManager.isLoggedIn) {
            viewModel.getUserPlaylists().onSuccess { info: UserPlaylistInfo ->
                binding.secondItem.countText.text = String.format(
                    getString(R.string.playlist_num_unit),
                    info.historySongNum
                )
                binding.firstItem.countText.text = String.format(
                    getString(R.string.playlist_num_unit),
                    info.favoriteSongNum
                )
                // Replaces the formatted total with the bare count in full-width parentheses. For
                // example, playlistNum 3 shows "（3）".
                binding.secondLayout.binding.tvItemNum.text = "（" + info.playlistNum + "）"
                binding.firstLayout.binding.tvItemNum.text = "（" + info.favoritePlaylistNum + "）"
                userPlaylistAdapter.setList(info.userPlaylist)
                favoritePlaylistAdapter.setList(info.favoritePlaylist)
                // The recent-songs item and the saved-playlists section are only ever set VISIBLE
                // here. Nothing in this method hides them.
                if (info.historySongNum != 0) {
                    binding.secondItem.rootLayout.visibility = View.VISIBLE
                    // use the latest played song as cover of the recent item
                    viewModel.getHistorySongs(1, 1).onSuccess(LoadPlaylistCoverAction(this))
                }
                if (info.favoritePlaylistNum != 0) binding.firstLayout.visibility = View.VISIBLE
                // The created-playlists label shows when playlistNum is greater or less than 0 and
                // hides at 0.
                if (info.playlistNum != 0) {
                    binding.secondLayout.binding.tvItemLabel.visibility = View.VISIBLE
                } else {
                    binding.secondLayout.binding.tvItemLabel.visibility = View.GONE
                }
            }
        }
    }

    fun showCreatePlaylistDialog() {
        // The check passes when no dialog was ever created, when its dialog is null, and when it
        // is no longer showing. In any of these cases a new dialog is created and shown, so taps
        // while one is open do nothing.
        if (createDialog?.dialog?.isShowing != true) {
            createDialog = PlaylistCreateDialogFragment()
            createDialog!!.show(childFragmentManager, "PlaylistAddDialogFragment")
        }
    }
}
