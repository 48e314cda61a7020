/*
 * Adapter for a singer list that binds each SingerInfo through data binding and registers the row
 * root and both subscribe views for child clicks.
 */
package app.singer

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import app.binding.SingerInfoBaseBinding

class SingerListAdapter(list: MutableList<SingerInfo>?) :
    BaseQuickAdapter<SingerInfo, BaseViewHolder>(
        R.layout.item_singer_list,
        list
    ) {

    init {
        addChildClickViewIds(R.id.view_root, R.id.tv_subscribe, R.id.tv_subscribed)
    }

    /**
     * Returning a BaseDataBindingHolder is what lets both convert overloads cast the holder;
     * without it those casts would fail.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<SingerInfoBaseBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: SingerInfo) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as SingerInfoBaseBinding?
        binding?.setSingerInfo(item)
        (holder.dataBinding as SingerInfoBaseBinding?)?.executePendingBindings()
    }

    /**
     * The payload overload ignores the payloads and rebinds the whole item, exactly like the full
     * bind.
     */
    override fun convert(holder: BaseViewHolder, item: SingerInfo, payloads: MutableList<Any>) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as SingerInfoBaseBinding?
        binding?.setSingerInfo(item)
        (holder.dataBinding as SingerInfoBaseBinding?)?.executePendingBindings()
    }
}
