/*
 * Lists songs in the item_karaoke_song_list layout, binding each SongInfo into its row;
 * executePendingBindings applies the values at once, so a recycled row does not keep showing the
 * previous song.
 */
package karaoke

import app.binding.ItemKaraokeSongListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo

class SongListAdapter(list: MutableList<SongInfo>?) :
    BaseQuickAdapter<SongInfo, BaseDataBindingHolder<ItemKaraokeSongListBinding>>(R.layout.item_karaoke_song_list, list) {
    override fun convert(holder: BaseDataBindingHolder<ItemKaraokeSongListBinding>, item: SongInfo) {
        holder.dataBinding?.setSongInfo(item)
        holder.dataBinding?.executePendingBindings()
    }
}
