package com.solsazo.sybezo.ui.playlist

import app.songmenu.PlaylistSelectAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.ListData
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlaylistMineBaseBinding
import ext.isShowing
import javax.inject.Inject
import navigation.NavigationUtil
import user.CountdownController

@AndroidEntryPoint
class PlaylistFragment : BaseFragment<PlaylistMineBaseBinding>() {

    private var createDialog: PlaylistCreateDialogFragment? = null

    @Inject
    lateinit var userManager: CountdownController

    private val userPlaylistAdapter: PlaylistSelectAdapter = PlaylistSelectAdapter(ArrayList())
    private val favoritePlaylistAdapter: PlaylistSelectAdapter = PlaylistSelectAdapter(ArrayList())


    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist
    }

    override fun initData() {
        //监听用户更新歌单
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").observe(this) {
            refreshPlaylistInfo()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Counts start at "0" and are only replaced by refreshPlaylistInfo when the user is logged
        // in.
        binding.firstItem.coverImage.setImageResource(R.drawable.icon_cover_like)
        binding.firstItem.titleText.text = getString(R.string.my_like_song)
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
        binding.secondLayout.getBinding().titleText.text = getString(R.string.user_create_playlist)
        binding.secondLayout.getBinding().countText.text = String.format(
            getString(R.string.playlist_total_unit),
            "0"
        )
        binding.firstLayout.getBinding().titleText.text = getString(R.string.user_save_playlist)
        binding.firstLayout.getBinding().countText.text = String.format(
            getString(R.string.playlist_total_unit),
            "0"
        )
        // The saved-playlists section never offers an action; the created section's button is
        // toggled in refreshPlaylistInfo.
        binding.firstLayout.getBinding().actionButton.visibility = View.GONE
        binding.secondLayout.getBinding().recyclerView
            .setLayoutManager(LinearLayoutManager(requireContext()))
        binding.secondLayout.getBinding().recyclerView
            .setAdapter(userPlaylistAdapter)

        userPlaylistAdapter.setEmptyView(R.layout.empty_playlist_self)
        // Tapping the empty created-playlist view opens the create dialog after the login check.
        userPlaylistAdapter.emptyLayout?.findViewById<View>(R.id.view_root)?.setOnClickListener {
            if (LoginActivity.checkLoginStateForAction(
                    this@PlaylistFragment
                )){
                showCreatePlaylistDialog()
            }

        }
        userPlaylistAdapter.setItemClickListener { _, _, position ->
            PlaylistDetailFragment.navigateToDetail(
                activity,
                userPlaylistAdapter.getItem(position).id
            )
        }
        binding.firstLayout.getBinding().recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.firstLayout.getBinding().recyclerView
            .setAdapter(favoritePlaylistAdapter)
        favoritePlaylistAdapter.setItemClickListener { _, _, position ->
            PlaylistDetailFragment.navigateToDetail(
                activity,
                favoritePlaylistAdapter.getItem(position).id
            )
        }
        binding.secondLayout.getBinding().actionButton.setOnClickListener {
            if (LoginActivity.checkLoginStateForAction(this)){
                showCreatePlaylistDialog()
            }
        }
        binding.firstItem.clickArea.setOnClickListener {
            if (LoginActivity.checkLoginStateForAction(this)){
                NavigationUtil.navigate(
                    requireActivity(),
                    R.id.action_to_likeSongFragment,
                    null
                )
            }
        }
        binding.secondItem.clickArea.setOnClickListener {
            if (LoginActivity.checkLoginStateForAction(this)){
                //跳至最近播放
                NavigationUtil.navigate(
                    requireActivity(),
                    R.id.action_to_recentlySongFragment,
                    null
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made on the detail and edit screens.
        refreshPlaylistInfo()
    }

    private fun refreshPlaylistInfo() {
        // When logged out, nothing is fetched and the zero placeholders stay.
        if (userManager.isLoggedIn) {
            viewModel.getUserPlaylists().setCallbacks { info: UserPlaylistInfo ->
                binding.secondItem.countText.text = String.format(
                    getString(R.string.playlist_num_unit),
                    info.historySongNum
                )
                binding.firstItem.countText.text = String.format(
                    getString(R.string.playlist_num_unit),
                    info.favoriteSongNum
                )
                // The count is wrapped in full-width parentheses, e.g. 3 becomes "（3）". This
                // replaces the playlist_total_unit text set in initView.
                binding.secondLayout.getBinding().countText
                    .setText("（" + info.playlistNum + "）")
                binding.firstLayout.getBinding().countText
                    .setText("（" + info.favoritePlaylistNum + "）")
                userPlaylistAdapter.submitItems(info.userPlaylist)
                favoritePlaylistAdapter.submitItems(info.favoritePlaylist)
                // The recent item gets a cover only when history is non-empty. firstOrNull gives
                // null when no record comes back.
                if (info.historySongNum != 0) {
                    binding.secondItem.clickArea.visibility = View.VISIBLE
                    // use the latest played song as cover of the recent item
                    viewModel.getHistorySongs(1, 1).setCallbacks { data: ListData ->
                        Glide.with(this)
                            .load(data.records?.firstOrNull()?.thumbnail)
                            .into(binding.secondItem.coverImage)
                    }
                }
                // This section is only ever made visible here; a later count of 0 does not hide it
                // again.
                if (info.favoritePlaylistNum != 0) binding.firstLayout.setVisibility(
                    View.VISIBLE
                )
                // With no created playlists, the create button is hidden and the empty view's tap
                // creates one instead.
                if (info.playlistNum != 0) {
                    binding.secondLayout.getBinding().actionButton
                        .setVisibility(View.VISIBLE)
                } else {
                    binding.secondLayout.getBinding().actionButton
                        .setVisibility(View.GONE)
                }
            }
        }
    }

    private fun showCreatePlaylistDialog() {
        // Repeated taps while the dialog is showing do nothing; otherwise a fresh dialog instance
        // is shown.
        if (!isShowing(createDialog)) {
            createDialog = PlaylistCreateDialogFragment()
            createDialog!!.show(childFragmentManager, "PlaylistAddDialogFragment")
        }
    }
}
