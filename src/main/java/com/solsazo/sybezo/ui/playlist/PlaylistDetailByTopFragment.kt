package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import app.countdown.CountdownController
import app.playlist.action.LoadTopPlaylistAction
import app.playlist.action.TopDetailErrorHandler
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailByTopFragment() :
    Hilt_PlaylistDetailByTopFragment() {

    companion object {
        const val DEFAULT_ID = 0
    }

    var countdownController: CountdownController? = null
    var playlistId: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_by_top
    }

    override fun initData() {
        // This is null only without an arguments bundle. A missing key yields 0 and still triggers
        // a request.
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            viewModel.getPlaylistDetail(playlistId!!)
                .onSuccess(LoadTopPlaylistAction(this))
                .onError(TopDetailErrorHandler)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup must run before the buttons are wired.
        super.initView(view, savedInstanceState)
        // Both play controls get listeners built with code 13.
        mBinding.controlBar.playAllButton.setOnClickListener(ViewClickHandler(this, 13))
        mBinding.playButton.setOnClickListener(ClickHandler(this, 13))
    }

    override val adUnitId: String?
        get() = "ca-app-pub-0000000000000000/0000000000"
}
