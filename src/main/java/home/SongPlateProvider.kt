package home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.TypedItem
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import navigation.NavigationUtil

class SongPlateProvider(private val fragment: Fragment) : BaseItemProvider<TypedItem>() {
    class SongPlateData(val data: HomeDataInfo) : TypedItem {
        override val itemType: Int get() = 5
    }

    override val itemViewType = 5
    override val layoutId = R.layout.item_plate_5_provider

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val plate = (item as SongPlateData).data
        val open = View.OnClickListener {
            val bundle = Bundle()
            bundle.putInt("playlistId", plate.playlists.firstOrNull()?.playlistId ?: -1)
            bundle.putString("title", plate.plateName)
            NavigationUtil.navigate(fragment.requireActivity(), R.id.plate5SongListFragment, bundle)
        }
        helper.setText(R.id.tv_title, plate.plateName)
        helper.getView<View>(R.id.tv_title).setOnClickListener(open)
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = SongPlateAdapter(plate.songs.toMutableList()).apply { setOnItemClickListener { _, view, _ -> open.onClick(view) } }
    }
}
