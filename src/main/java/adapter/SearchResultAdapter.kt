/*
 * Binds each search result to its row through data binding, and mixes in the adapter library's
 * LoadMoreModule so the list can take more results at its end.
 */
package adapter

import app.binding.AbstractYtbSearchItemBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.YtbSearchInfo

class SearchResultAdapter(list: MutableList<YtbSearchInfo>) :
    BaseQuickAdapter<YtbSearchInfo, BaseViewHolder>(R.layout.item_ytb_search, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: YtbSearchInfo) {
        // Reuses the binding already attached to a recycled row view, or creates one on the row's
        // first bind.
        val binding = DataBindingUtil.bind<AbstractYtbSearchItemBinding>(holder.itemView)
        binding?.setYtbSearchInfo(item)
        // Applies the new item now rather than on the next frame, so the row is measured with the
        // right data.
        binding?.executePendingBindings()
    }
}
