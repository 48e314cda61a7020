/*
 * Loads and shows a top playlist by id. It follows the same path as the karaoke screen: the detail
 * is fetched only when arguments exist. Success goes to LoadTopPlaylistAction and failure goes to
 * ToastMessageHandlerA. initView keeps the base setup and adds listeners for the favorite and
 * share views.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import app.binding.PlaylistDetailBinding2
import app.playlist.action.LoadTopPlaylistAction
import app.playlist.action.ToastMessageHandlerA
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import user.CountdownController

@AndroidEntryPoint
class PlaylistDetailByTopFragment() :
    Hilt_PlaylistDetailByTopFragment<PlaylistDetailBinding2>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Hilt fills this lateinit field during attach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userManager: CountdownController

    @JvmField
    var playlistId: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_by_top
    }

    override fun initData() {
        // As on the other detail screens, this is null only without arguments; a bundle missing
        // the key gives 0.
        playlistId = arguments?.getInt("playlistId")
        if (playlistId != null) {
            viewModel.getPlaylistDetail(playlistId!!)
                .onSuccess(LoadTopPlaylistAction(this))
                .onError(ToastMessageHandlerA)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, and the favorite and share listeners are added on top of it.
        super.initView(view, savedInstanceState)
        // Both controls get listeners built with code 13.
        view.findViewById<View>(R.id.ll_favorite).setOnClickListener(ViewClickHandler(this, 13))
        view.findViewById<View>(R.id.iv_share).setOnClickListener(ClickHandler(this, 13))
    }

    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"
}
