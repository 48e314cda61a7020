package home

import app.binding.AbstractSongItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo

class SongPlateAdapter(list: MutableList<SongInfo>) :
    BaseQuickAdapter<SongInfo, BaseDataBindingHolder<AbstractSongItemBinding>>(R.layout.item_plate_5_playlist, list), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AbstractSongItemBinding>, item: SongInfo) {
        holder.dataBinding?.setSongInfo(item)
    }
}
