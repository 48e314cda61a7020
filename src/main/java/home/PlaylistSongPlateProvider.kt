package home

import adapter.click.PlaylistClickListener
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.PlaylistItemBinding6
import app.binding.SongItemBindingBase
import app.items.TypedItem
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.bean.PlaylistInfo
import com.solsazo.sybezo.logic.bean.SongInfo
import com.solsazo.sybezo.logic.vm.NetViewModel

class PlaylistSongPlateProvider(val fragment: Fragment, private val viewModel: NetViewModel) : BaseItemProvider<TypedItem>() {
    class TitleData(val data: HomeDataInfo) : TypedItem {
        override val itemType: Int get() = 30
    }

    class PlaylistSongData(val playlist: PlaylistInfo) : TypedItem {
        var songs: List<SongInfo>? = null
        override val itemType: Int get() = 3
    }

    class TitleProvider : BaseItemProvider<TypedItem>() {
        override val itemViewType = 30
        override val layoutId = R.layout.item_plate_3_provider

        override fun convert(helper: BaseViewHolder, item: TypedItem) {
            helper.setText(R.id.tv_title, (item as TitleData).data.plateName)
        }
    }

    override val itemViewType = 3
    override val layoutId = R.layout.item_plate_3_dynamic

    override fun convert(helper: BaseViewHolder, item: TypedItem) {
        val data = item as PlaylistSongData
        val binding = DataBindingUtil.bind<PlaylistItemBinding6>(helper.itemView)!!
        binding.setPlaylistInfo(data.playlist)
        binding.root.setOnClickListener(PlaylistClickListener(this, data.playlist, 1))
        binding.itemContainer.removeAllViews()
        val songs = data.songs
        if (songs == null) {
            data.songs = emptyList()
            viewModel.getPlaylistSongs(data.playlist.playlistId, 1, 3).onSuccess {
                data.songs = it.records
                adapter?.notifyDataSetChanged()
            }
            return
        }
        val inflater = LayoutInflater.from(context)
        songs.forEachIndexed { index, song ->
            val row = DataBindingUtil.inflate<SongItemBindingBase>(inflater, R.layout.item_plate_3_child, binding.itemContainer, true)
            row.setSubtitle("${index + 1}. ")
            row.setSong(song)
        }
    }
}
