package com.solsazo.sybezo.ui.playlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlaylistDetailBaseBinding
import javax.inject.Inject
import navigation.NavigationUtil
import app.ads3.ToastHelper
import user.CountdownController

/**
 * Fragment of playlist detail.
 */
@AndroidEntryPoint
class PlaylistDetailFragment : BasePlaylistDetailFragment() {

    private var playlistId: Int? = null

    @Inject
    lateinit var userManager: CountdownController

    /**
     * 广告id
     */
    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so playlistId is null only when there are no
        // arguments.
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            // Without arguments, no detail is loaded and the binding keeps its initial state.
            viewModel.getPlaylistDetail(playlistId!!).setCallbacks(
                { detail: PlaylistDetailInfo ->
                    (binding as PlaylistDetailBaseBinding).playlistDetail = detail
                },
                { _: Int, msg: String ->
                    ToastHelper.showToast(msg)
                }
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (binding as PlaylistDetailBaseBinding).functionLayout.playAllButton.setOnClickListener {
            if (!LoginActivity.checkLoginStateForAction(this)){
                return@setOnClickListener
            }
            // The current song list is saved under this page type and id before playRecentSong is
            // called.
            val playInfo = PlayCacheInfo(PlayCacheInfo.PAGE_PLAYLIST, playlistId)
            PlayCacheHelper.savePlayCache(adapter.songList, playInfo)
            playRecentSong()
        }
        (binding as PlaylistDetailBaseBinding).backButton.setOnClickListener {
            // Back closes the whole hosting activity instead of popping this fragment.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * bundle data provider for playlist detail fragment
         * @param playlistId playlist id
         * @return bundle.
         */
        fun createArguments(playlistId: Int): Bundle {
            val bundle = Bundle()
            // The key must match the one read in initData.
            bundle.putInt("playlistId", playlistId)
            return bundle
        }

        /**
         * Utility method that navigates to playlist detail screen.
         * @param activity activity that navigates
         * @param playlistId playlist ID
         */
        fun navigateToDetail(activity: Activity?, playlistId: Int) {
            // The activity may be null here; it is passed on unchanged.
            NavigationUtil.navigate(
                activity,
                R.id.action_to_playlistDetailFragment,
                createArguments(playlistId)
            )
        }
    }
}
