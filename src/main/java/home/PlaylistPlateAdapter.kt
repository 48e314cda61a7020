package home

import app.binding.PlaylistItemBinding2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.PlaylistInfo

class PlaylistPlateAdapter(list: MutableList<PlaylistInfo>) :
    BaseQuickAdapter<PlaylistInfo, BaseDataBindingHolder<PlaylistItemBinding2>>(R.layout.item_plate_playlist, list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<PlaylistItemBinding2>, item: PlaylistInfo) {
        holder.dataBinding?.setPlaylistInfo(item)
    }
}
