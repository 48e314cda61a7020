/*
 * Renders a home-page plate of view type 12 as a title over a vertical list of its playlists. Each
 * bind makes a new child adapter over a copy of the plate's playlists. Tapping a playlist
 * navigates the main nav host to the karaoke playlist detail and passes the playlist's id under
 * "playlistId".
 */
package karaoke

import android.os.Bundle
import androidx.fragment.app.Fragment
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
import navigation.NavigationUtil

class PlateTwoProvider(private val fragment: Fragment) : BaseItemProvider<TypedItem>() {
    /**
     * The itemType of 12 pairs with itemViewType below; the home list uses it to choose this
     * provider for the item.
     */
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
        // The cast throws ClassCastException if an item of type 12 is anything other than
        // PlateTwoProviderData.
        val plate = (item as PlateTwoProviderData).data
        helper.setText(R.id.tv_title, plate.plateName)
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        // With no orientation given, LinearLayoutManager is vertical, unlike the first plate's
        // horizontal list.
        list.layoutManager = LinearLayoutManager(context)
        val childAdapter = PlateTwoChildAdapter(plate.playlists.toMutableList())
        // A playlist opens the karaoke playlist screen, as in the first plate.
        childAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply { putInt("playlistId", childAdapter.data[position].playlistId) }
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the tap arrives; the id is read from the adapter's data at the tapped position.
            NavigationUtil.navigate(fragment.requireActivity(), R.id.action_to_playlistDetailByKaraokeFragment, bundle)
        }
        list.adapter = childAdapter
    }
}
