/*
 * Binds user playlists into list rows and switches each row between a navigate mode and a
 * selection mode. The choosing flag picks the mode for every row at bind time, and each playlist's
 * customIsChoose flag picks its check image. Callers change these flags and then rebind to update
 * the rows.
 */
package app.songmenu

import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.PlaylistItemBaseBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.UserPlaylistInfo

class PlaylistSelectAdapter(list: MutableList<UserPlaylistInfo.Playlist>?) : BaseQuickAdapter<UserPlaylistInfo.Playlist, BaseDataBindingHolder<PlaylistItemBaseBinding>>(
        R.layout.item_mine_playlist2,
        list
) {
    var choosing: Boolean = false

    init {
        // Clicks on a row's root view come back as child clicks.
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseDataBindingHolder<PlaylistItemBaseBinding>, item: UserPlaylistInfo.Playlist) {
        // The binding may be null, so each binding call is skipped when no data binding exists.
        val currHolder : BaseDataBindingHolder<*> = holder  as BaseDataBindingHolder<*>
        (currHolder.dataBinding as PlaylistItemBaseBinding?)?.setPlaylist(item)
        (currHolder.dataBinding as PlaylistItemBaseBinding?)?.executePendingBindings()

        if (choosing) {
            currHolder.setVisible(R.id.iv_into, false)
            currHolder.setVisible(R.id.iv_choose, true)

            if (item.customIsChoose) {
                currHolder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_selected)
            } else {
                currHolder.setImageResource(R.id.iv_choose, R.drawable.icon_bullet_frame_select_default)
            }
        } else {

            currHolder.setVisible(R.id.iv_into, true)
            currHolder.setVisible(R.id.iv_choose, false)
        }
    }
}
