/*
 * Renders a home-page plate of view type 11 as a title over a horizontal list of its playlists.
 * Each bind builds a new child adapter over a copy of the plate's playlists. Taps on a playlist go
 * through an ActionDispatcher that is built with the child adapter, this provider and 0.
 */
package karaoke

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlaylistInfoBaseBinding
import app.items.TypedItem
import app.task.ActionDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.bean.PlaylistInfo

class PlateOneProvider(@JvmField val fragment: Fragment) : BaseItemProvider<TypedItem>() {
    /**
     * Wraps one plate for the multi-type home list; its itemType of 11 must equal itemViewType
     * below, or the list will not pick this provider for the item.
     */
    class PlateOneProviderData(val data: HomeDataInfo) : TypedItem {
        override val itemType: Int get() = 11
    }

    class PlateOneChildAdapter(list: MutableList<PlaylistInfo>) :
        BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistInfoBaseBinding>>(R.layout.item_k_plate_1_child, list) {
        override fun convert(holder: BaseDataBindingHolder<PlaylistInfoBaseBinding>, item: PlaylistInfo) {
            holder.dataBinding?.setPlaylistInfo(item)
            holder.dataBinding?.executePendingBindings()
        }
    }

    override val itemViewType = 11
    override val layoutId = R.layout.item_k_plate_1_provider

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        // The cast throws ClassCastException if an item of type 11 is anything other than
        // PlateOneProviderData.
        val plate = (item as PlateOneProviderData).data
        helper.setText(R.id.tv_title, plate.plateName)
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // toMutableList copies the plate's playlists, so changes to the child adapter's list leave
        // the HomeDataInfo as it was.
        val childAdapter = PlateOneChildAdapter(plate.playlists.toMutableList())
        val open = ActionDispatcher(childAdapter, this, 0)
        // Item clicks are fed to the dispatcher's child-click handler, so a tap anywhere on a
        // playlist card is handled as a child click.
        childAdapter.setOnItemClickListener { a, view, position -> open.onItemChildClick(a, view, position) }
        list.adapter = childAdapter
    }
}
