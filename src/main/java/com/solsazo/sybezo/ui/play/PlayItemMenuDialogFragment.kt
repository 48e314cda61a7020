/*
 * Bottom sheet menu for one song: initData reads the song and a MenuItemConfig from the arguments
 * and sets which rows are visible, and initView wires each row to its click handler.
 */
package com.solsazo.sybezo.ui.play

import android.os.Bundle
import android.view.View
import app.binding.SongItemBaseBinding2
import app.listeners2.FragmentClickListener
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import user.CountdownController
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class PlayItemMenuDialogFragment : Hilt_PlayItemMenuDialogFragment<SongItemBaseBinding2>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_play_item_menu_dialog

    override fun isBottomSheet(): Boolean =
        true

    @Inject
    lateinit var userManager: CountdownController
    var songInfo: SongInfo? = null
    @JvmField
    var onPlayAction: (() -> Unit)? = null
    @JvmField
    var onAddAction: (() -> Unit)? = null
    @JvmField
    var onDeleteAction: (() -> Unit)? = null
    @JvmField
    var onShareAction: (() -> Unit)? = null

    override fun initData() {
        // A missing "songInfo" argument gives null, which is still passed to the binding.
        songInfo = arguments?.getSerializable("songInfo") as SongInfo?
        binding.setSongInfo(songInfo)

        // Without a config the method stops here, so the rows keep the visibility set in the
        // layout.
        val menuConfig = arguments?.getSerializable("menuItemConfig") as MenuItemConfig? ?: return
        binding.playItem.visibility = View.VISIBLE
        // The play and add rows are always shown, while primary and secondary follow the config
        // flags.
        binding.primaryItem.visibility = if (menuConfig.showPrimary) View.VISIBLE else View.GONE
        binding.addItem.visibility = View.VISIBLE
        binding.secondaryItem.visibility = if (menuConfig.showSecondary) View.VISIBLE else View.GONE

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.playItem.setOnClickListener(FragmentClickListener(this, 8))
        binding.addItem.setOnClickListener(OnClickDispatcher(this, 6))
        binding.secondaryItem.setOnClickListener(ViewClickHandler(this, 10))
        binding.primaryItem.setOnClickListener(ClickHandler(this, 9))

    }

    /**
     * Serializable so it can travel in the arguments bundle; by default the primary row is shown
     * and the secondary row hidden.
     */
    class MenuItemConfig : Serializable {
        var showPrimary = true
        var showSecondary = false
    }

}
