/*
 * Shows a single playlist identified by the "playlistId" argument. initData requests its details
 * and passes them to PlaylistDetailInfoHandler, with errors going to a toast. initView wires
 * play-all, favorite, share and back. The companion builds the argument bundle and navigates here,
 * using the same key that initData reads.
 */
package com.solsazo.sybezo.ui.playlist

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PlaylistDetailBaseBinding
import javax.inject.Inject
import navigation.NavigationUtil
import app.playlist.action.PlaylistDetailInfoHandler
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import com.solsazo.sybezo.ui.login.LoginActivity
import user.CountdownController

/**
 * Fragment of playlist detail.
 */
@AndroidEntryPoint
class PlaylistDetailFragment : Hilt_PlaylistDetailFragment<PlaylistDetailBaseBinding>() {

    /**
     * Bundle.getInt returns 0 for a missing key. This field is therefore null only when the
     * fragment has no arguments at all.
     */
    @JvmField
    var playlistId: Int? = null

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
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            // A playlist with no "playlistId" key is still requested, with id 0.
            viewModel.getPlaylistDetail(playlistId!!)
                .onSuccess(PlaylistDetailInfoHandler(this)).onError(ToastErrorHandler)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        view.findViewById<View>(R.id.ll_play_all).setOnClickListener {
            if (!LoginActivity.checkLoginStateForAction(this)){
                return@setOnClickListener
            }
            // Before playback, the current adapter list is cached under PAGE_PLAYLIST together
            // with this playlist's id.
            val playInfo = PlayCacheInfo(PlayCacheInfo.PAGE_PLAYLIST, playlistId)
            PlayCacheHelper.savePlayCache(adapter.data, playInfo)
            playRecentSong()
        }
        view.findViewById<View>(R.id.ll_favorite).setOnClickListener(ViewClickHandler(this, 16))
        binding.ibShare.setOnClickListener(ClickHandler(this, 17))
        view.findViewById<View>(R.id.ib_back).setOnClickListener {
            findNavController().navigateUp()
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
            bundle.putInt("playlistId", playlistId)
            return bundle
        }

        /**
         * Utility method that navigates to playlist detail screen.
         * @param activity activity that navigates
         * @param playlistId playlist ID
         */
        fun navigateToDetail(activity: Activity, playlistId: Int) {
            // Navigates with the action R.id.action_to_playlistDetailFragment, carrying the bundle
            // from createArguments.
            NavigationUtil.navigate(
                activity,
                R.id.action_to_playlistDetailFragment,
                createArguments(playlistId)
            )
        }
    }
}
