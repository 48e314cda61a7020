/*
 * Shows a playlist the user created, with its detail header and its song list. initData reads the
 * id, loads the detail and subscribes to EVENT_USER_UPDATE_PLAYLIST and EVENT_PLAYLIST_UPDATE_SONG
 * through observer objects built with this fragment. loadPlaylistDetail stores the result in
 * playlistDetail and the binding, then calls loadSongs, so songs are fetched only after the header
 * loads. initView adds the retry, add-song, subtitle, share and intro listeners. It also adds a
 * confirmation dialog for deleting each song; the OK action is built from this fragment and that
 * song.
 */
package com.solsazo.sybezo.ui.playlist

import android.os.Bundle
import android.view.View
import app.callback.LiveDataRouter
import app.callback.SongListObserver
import app.binding.PlaylistDetailLayoutBinding
import app.listeners2.ClickDispatcher
import app.listeners2.FragmentClickListener
import app.playlist.action.AddSongToPlaylistAction
import app.playlist.action.DismissDialogActionA
import app.playlist.action.DismissDialogActionB
import app.playlist.action.DismissDialogActionC
import app.ads3.ToastHelper
import app.sybezo.dispatch.ActionRunnable
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import app.widget.MusicAlertDialog
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistDetailByUserCreateFragment :
    Hilt_PlaylistDetailByUserCreateFragment<PlaylistDetailLayoutBinding>() {
    companion object {
        const val DEFAULT_ID = 0
    }

    @JvmField
    var playlistId: Int? = null
    @JvmField
    var playlistDetail: PlaylistDetailInfo? = null
    @JvmField
    var playlistMenuDialog: PlaylistMenuDialogFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_detail_by_user_create
    }

    override fun initData() {
        // This is null only without arguments; an existing bundle missing the key yields 0, which
        // passes the null check below.
        playlistId = arguments?.getInt("playlistId")
        loadPlaylistDetail()
        // The fragment is passed as owner, which ties the subscription to its lifecycle;
        // PlaylistCreateDialogFragment posts this key after saving a playlist.
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST")
            .observe(this, SongListObserver(this, 3))
        LiveEventBus.get<Any>("EVENT_PLAYLIST_UPDATE_SONG")
            .observe(this, LiveDataRouter(this, 5))
    }

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        mBinding.stateView.setOnRetryClickListener(ViewClickHandler(this, 14))
        adapter.menuConfig =
            PlayItemMenuDialogFragment.MenuItemConfig().apply {
                showSecondary = true
            }
        // Each delete first asks for confirmation. Only the OK listener acts on songInfo, and
        // cancel goes to DismissDialogActionA.
        adapter.deleteListener = { songInfo ->
            MusicAlertDialog.Builder(requireContext())
                .setContentText(requireContext().getString(R.string.delete_ask))
                .setOkText(requireContext().getString(R.string.dialog_ok))
                .setCancelText(requireContext().getString(R.string.dialog_cancel))
                .setOkListener(
                    AddSongToPlaylistAction(
                        this,
                        songInfo,
                    ),
                )
                .setCancelListener(DismissDialogActionA)
                .build()
                .show()
        }
        mBinding.functionBar.addSongButton.setOnClickListener(ClickHandler(this, 14))
        mBinding.subtitleText.setOnClickListener(ClickDispatcher(this, 10))
        mBinding.shareButton.setOnClickListener(FragmentClickListener(this, 13))
        val moreIntroText = mBinding.titleText
        // Shows the full playlist intro in a dialog
        moreIntroText.setOnClickListener {
            MusicAlertDialog.Builder(requireContext())
                .setContentText(mBinding.introText.text.toString().trim())
                .setOkText(requireContext().getString(R.string.dialog_ok))
                .setCancelText("")
                .setOkListener(DismissDialogActionB)
                .setCancelListener(DismissDialogActionC)
                .build()
                .show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadPlaylistDetail() {
        // Returns without loading or showing any state when no id was read.
        if (playlistId == null) return

        viewModel.getUserPlaylistDetail(playlistId!!)
            .onSuccess { info ->
                playlistDetail = info
                mBinding.playlistDetail = info
                // executePendingBindings applies the new values now, so the views are already
                // updated when the runnable posted to introText runs.
                mBinding.executePendingBindings()
                mBinding.introText.post(ActionRunnable(this, 10))
                // The subtitle shows only when intro is null or empty: an intro of "" shows it,
                // and an intro of "Rock hits" hides it.
                if (info.intro.isNullOrEmpty()) {
                    mBinding.subtitleText.visibility = View.VISIBLE
                } else {
                    mBinding.subtitleText.visibility = View.GONE
                }
                // Songs load only after the detail succeeds; on a detail error neither the song
                // list nor the state view changes, and only a toast appears.
                this.loadSongs()
            }
            .onError { _, msg ->
                ToastHelper.showToast(msg)
            }
    }

    fun loadSongs() {
        if (playlistId == null) return

        mBinding.stateView.showLoading()
        // Called with 1 and -1; the returned records replace the whole adapter list through
        // setList.
        viewModel.getUserPlaylistSongs(playlistId!!, 1, -1)
            .onSuccess { data ->
                mBinding.stateView.showContent()
                adapter.setList(data.records)
                if (data.records.isEmpty()) {
                    mBinding.stateView.showEmpty()
                }
                // Hands the binding adapter.data, the list setList has just filled.
                mBinding.setSongs(adapter.data)
            }
            .onError { code, msg ->
                mBinding.stateView.showError()
                ToastHelper.showToast(msg)
            }
    }

    override fun getAdUnitId(): String =
        "ca-app-pub-0000000000000000/0000000000"
}
