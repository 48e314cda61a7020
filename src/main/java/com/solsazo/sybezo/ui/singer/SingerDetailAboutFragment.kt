/*
 * Hosts the about page of a singer's detail screen and only reacts to messages from the song-list
 * view model it shares with its parent. Its layout is supplied here, and messages are forwarded to
 * LiveDataRouter.
 */
package com.solsazo.sybezo.ui.singer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import app.logic.request.SongListViewModel
import app.binding.AbstractAboutBinding
import app.callback.LiveDataRouter

/**
 * 歌手详情页关于界面
 *
 */

@AndroidEntryPoint
class SingerDetailAboutFragment : Hilt_SingerDetailAboutFragment<AbstractAboutBinding>() {
    /**
     * Using requireParentFragment as owner returns the same SongListViewModel instance that
     * SingerDetailFragment creates for itself. This only works while the fragment is a child
     * fragment, and it throws IllegalStateException otherwise.
     */
    private val songListViewModel by viewModels<SongListViewModel>(ownerProducer = {requireParentFragment()})
    override fun getLayoutId(): Int = R.layout.fragment_singer_detail_about

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun initData() {
        songListViewModel.messageLiveData.observe(this, LiveDataRouter(this, 8))
    }

    companion object {
        const val defaultTab = 0
    }
}
