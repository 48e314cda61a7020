/*
 * Lists songs, highlights the one the music controller is playing, and hands menu clicks to
 * SongMenuClickListener. On attach to a RecyclerView it registers playbackListener with the music
 * controller and removes it on detach. Every source change rebinds all rows, so the highlight
 * follows playback. The menu actions in this package reach back into the adapter for its data,
 * player, login helper, dialog slot and delete listener.
 */
package app.songmenu

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.AbstractSongItemBinding2
import app.logic.request.LiveDataViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.ui.play.PlayItemMenuDialogFragment
import com.solsazo.sybezo.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.android.EntryPointAccessors
import settings.AppSettings
import player.PlaySourceHolder
import player.PlaySourceType
import player.PlayerCallback
import player.PlayerState

class SongListAdapter(list: List<SongInfo>?) :
    BaseQuickAdapter<SongInfo, BaseDataBindingHolder<AbstractSongItemBinding2>>(R.layout.item_song_list, list) {


    init {
        addChildClickViewIds(R.id.view_root, R.id.iv_menu)
    }


    /**
     * When true, each row hides its menu button and shows fl_playing instead; this flag is read at
     * bind time.
     */
    var playing = false
    @JvmField
    var playMenuDialog: PlayItemMenuDialogFragment? = null
    var deleteListener: ((song: SongInfo) -> Unit)? = null
    /**
     * Kept so that PlaylistAddAction can tell whether its dialog is already showing.
     */
    var playlistAddDialog: PlaylistAddDialogFragment? = null

    fun setOnMenuClick(
        mainViewModel: LiveDataViewModel,
        fragment: BaseFragment<*>,
        isPlayList: Boolean = true
    ) {
        setOnItemChildClickListener(SongMenuClickListener(this, isPlayList, mainViewModel, fragment))
    }

    /**
     * Resolved once at construction through a Hilt entry point on the application context, so that
     * context must already be set.
     */
    val playerController =
        EntryPointAccessors.fromApplication(
            MusicApp.context,
            AppSettings::class.java
        ).loginHelper()

    var menuConfig =
        PlayItemMenuDialogFragment.MenuItemConfig()

    override fun convert(holder: BaseDataBindingHolder<AbstractSongItemBinding2>, item: SongInfo) {
        val curRbind = holder  as BaseDataBindingHolder<*>

        (curRbind.dataBinding as AbstractSongItemBinding2?)?.setSongInfo(item)
        (curRbind.dataBinding as AbstractSongItemBinding2?)?.executePendingBindings()

        curRbind.setGone(R.id.iv_menu, !playing)
        curRbind.setGone(R.id.fl_playing, playing)

            // Only a MUSIC_TYB source yields a current song; for any other source currentSong is
            // null and no row is highlighted.
            val currentSong =  when (PlaySourceHolder.currentSourceType) {
                PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
                else -> null
            }?.currentSource
        // Matches on the id as text: songId 42 becomes "42" and matches a dataPlayId of "42".
        if (item.songId.toString() == currentSong?.dataPlayId) {
            curRbind.setTextColor(R.id.tv_title, Color.parseColor("#FF1BA694"))
            curRbind.setTextColor(R.id.tv_desc, Color.parseColor("#FF1BA694"))
            curRbind.setGone(R.id.iv_playing, false)
            curRbind.setGone(R.id.iv_play, true)
        } else {
            curRbind.setTextColor(R.id.tv_title, Color.parseColor("#DE000000"))
            curRbind.setTextColor(R.id.tv_desc, Color.parseColor("#61000000"))
            curRbind.setGone(R.id.iv_playing, true)
            curRbind.setGone(R.id.iv_play, false)
        }

    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast throws if the list has no SimpleItemAnimator; turning off change animations
        // keeps rebinds from animating.
        val animator = recyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

       val playController= when (PlaySourceType.MUSIC_TYB) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }
        // Registration is skipped when playService is null.
        playController?.addCallback(playbackListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        val playController= when (PlaySourceType.MUSIC_TYB) {
            PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
            else -> null
        }
        // Removes the same listener instance that was added on attach, so source changes stop
        // rebinding a detached list.
        playController?.removeCallback(playbackListener)
    }



    // Refreshes the list so the playing song gets highlighted
    val playbackListener: PlayerCallback<SongInfo> = object : PlayerCallback<SongInfo> {
        override fun onSourceChanged(
            playSource: PlaySourceType,
            data: SongInfo?
        ) {
            notifyDataSetChanged()
        }


        // Progress, state and title changes are ignored; only a source change affects the rows.
        override fun onProgressChanged2(
            duration: Long,
            current: Long,
            durationFormat: String,
            currentFormat: String
        ) {

        }

        override fun onStateChanged(status: PlayerState) {

        }

        override fun onTitleChanged(title: String?) {

        }
    }
    /**
     * The music controller used by the play actions; it is null when the play service is absent.
     */
    fun getPlayer() =  when (PlaySourceType.MUSIC_TYB) {
        PlaySourceType.MUSIC_TYB -> MusicApp.playService?.musicController
        else -> null
    }
}
