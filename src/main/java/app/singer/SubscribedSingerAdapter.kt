/*
 * Grid adapter for subscribed singers that binds each SingerInfo through data binding and sets
 * each item's top margin by its position.
 */
package app.singer

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SingerInfo
import app.binding.SingerItemBaseBinding
import util.DimensionUtils

class SubscribedSingerAdapter(list: MutableList<SingerInfo>) :
    BaseQuickAdapter<SingerInfo, BaseDataBindingHolder<SingerItemBaseBinding>>(R.layout.item_singer_user_subscribe, list) {

    init {
        addChildClickViewIds(R.id.view_root)
    }

    override fun convert(holder: BaseDataBindingHolder<SingerItemBaseBinding>, item: SingerInfo) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as SingerItemBaseBinding?
        binding?.singerInfo = item
        (holder.dataBinding as SingerItemBaseBinding?)?.executePendingBindings()

        val dataBinding = holder.dataBinding!! as SingerItemBaseBinding
        // This cast requires the list to use a GridLayoutManager, so the root view's layout params
        // are GridLayoutManager.LayoutParams.
        val layoutParams = dataBinding.viewRoot.layoutParams as GridLayoutManager.LayoutParams
        // Positions 0 to 2 get no top margin and every later item gets 20dp, so the first three
        // items sit flush. For example, position 3 gets 20dp.
        if (holder.adapterPosition >= 3) {
            layoutParams.topMargin = DimensionUtils.dp2px(20)
        } else {
            layoutParams.topMargin = 0
        }
    }
}
