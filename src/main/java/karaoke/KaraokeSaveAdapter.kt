/*
 * Shows saved karaoke songs as data-binding cards, one item_karaoke_save row per record, bound
 * from the record's song info.
 */
package karaoke

import app.binding.SongCardBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.KaraokeSongDB

class KaraokeSaveAdapter(list: MutableList<KaraokeSongDB>?) :
    BaseQuickAdapter<KaraokeSongDB, BaseDataBindingHolder<SongCardBaseBinding>>(R.layout.item_karaoke_save, list) {
    init {
        // Registers both views so a tap on either reaches the adapter's child-click listener,
        // along with the view that was hit.
        addChildClickViewIds(R.id.view_root, R.id.tv_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<SongCardBaseBinding>, item: KaraokeSongDB) {
        holder.dataBinding?.setSong(item.songInfo)
        holder.dataBinding?.executePendingBindings()
    }
}
