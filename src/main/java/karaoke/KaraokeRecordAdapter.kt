/*
 * Binds each karaoke record row to a numbered name and one thumbnail shared by the whole adapter.
 */
package karaoke

import app.binding.ItemCardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.KaraokeRecordDB

class KaraokeRecordAdapter(list: MutableList<KaraokeRecordDB>?) :
    BaseQuickAdapter<KaraokeRecordDB, BaseDataBindingHolder<ItemCardBinding>>(R.layout.item_karaoke_record, list) {
    /**
     * Read only while a row binds, so rows already bound keep the old value until they bind again.
     */
    var thumbnail: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCardBinding>, item: KaraokeRecordDB) {
        // Numbers rows from the end: with 3 records the first row gets 3 and the last gets 1.
        // Equal records share the first match's number.
        holder.setText(R.id.tv_name, context.getString(R.string.karaoke_work) + (data.size - data.indexOf(item)))
        holder.dataBinding?.setHolder(holder)
        holder.dataBinding?.setTitle(thumbnail)
        holder.dataBinding?.executePendingBindings()
    }
}
