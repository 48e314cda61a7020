package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View
import app.listeners2.FragmentClickListener
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import app.user.CountdownController
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class PlayItemMenuDialogFragment : Hilt_PlayItemMenuDialogFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_play_item_menu_dialog

    override val isBottomSheet: Boolean
        get() = true

    @Inject
    lateinit var userManager: CountdownController
    var songInfo: SongInfo? = null
    var onPlayAction: (() -> Unit)? = null
    var onAddAction: (() -> Unit)? = null
    var onDeleteAction: (() -> Unit)? = null
    var onShareAction: (() -> Unit)? = null

    override fun initData() {
        // A missing argument gives null. A value of another type makes the cast throw.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        binding.setSongInfo(songInfo)

        // Without a config, the early return leaves every item as the layout declares it. With
        // one, play and add are always shown and the other two follow the flags.
        val menuConfig = arguments?.getSerializable("menuItemConfig") as MenuItemConfig? ?: return
        binding.playItem.visibility = View.VISIBLE
        binding.primaryItem.visibility = if (menuConfig.showPrimary) View.VISIBLE else View.GONE
        binding.addItem.visibility = View.VISIBLE
        binding.secondaryItem.visibility = if (menuConfig.showSecondary) View.VISIBLE else View.GONE

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.playItem.setOnClickListener(FragmentClickListener(this, 8))
        binding.primaryItem.setOnClickListener(OnClickDispatcher(this, 6))
        binding.addItem.setOnClickListener(ViewClickHandler(this, 10))
        binding.secondaryItem.setOnClickListener(ClickHandler(this, 9))

    }

    /**
     * Passed through fragment arguments, so it has to stay Serializable. By default the primary
     * item is shown and the secondary item is hidden.
     */
    class MenuItemConfig : Serializable {
        var showPrimary = true
        var showSecondary = false
    }

}
