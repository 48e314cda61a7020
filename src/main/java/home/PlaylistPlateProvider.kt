package home

import adapter.click.ModeClickListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.TypedItem
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo

class PlaylistPlateProvider(@JvmField val fragment: Fragment, private val style: Int) : BaseItemProvider<TypedItem>() {
    class PlaylistPlateData(@JvmField val data: HomeDataInfo) : TypedItem {
        override val itemType: Int get() = data.style
    }

    override val itemViewType = style
    override val layoutId = if (style == 1) R.layout.item_plate_1_provider else R.layout.item_plate_2_provider

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val plate = (item as PlaylistPlateData).data
        helper.setText(R.id.tv_title, plate.plateName)
        helper.getView<View>(R.id.tv_title).setOnClickListener(ModeClickListener(this, item, 3))
        val list = helper.getView<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(context, if (style == 1) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        list.adapter = PlaylistPlateAdapter(plate.playlists.toMutableList()).apply {
            setOnItemClickListener { _, _, position -> PlaylistClickAction(fragment, data[position]).invoke() }
        }
    }
}
