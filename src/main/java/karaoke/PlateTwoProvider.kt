package karaoke

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemKPlate2ChildBinding
import app.items.TypedItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.bean.PlaylistInfo

class PlateTwoProvider : BaseItemProvider<TypedItem>() {
    class PlateTwoProviderData(val data: HomeDataInfo) : TypedItem {
        override val itemType: Int get() = 12
    }

    class PlateTwoChildAdapter(list: MutableList<PlaylistInfo>) :
        BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<ItemKPlate2ChildBinding>>(R.layout.item_k_plate_2_child, list) {
        override fun convert(holder: BaseDataBindingHolder<ItemKPlate2ChildBinding>, item: PlaylistInfo) {
            holder.dataBinding?.setPlaylistInfo(item)
            holder.dataBinding?.executePendingBindings()
        }
    }

    override val itemViewType = 12
    override val layoutId = R.layout.item_k_plate_2_provider

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val plate = (item as PlateTwoProviderData).data
        helper.setText(R.id.tv_title, plate.plateName)
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = PlateTwoChildAdapter(plate.playlists.toMutableList())
    }
}
