package home

import app.items.TypedItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solsazo.sybezo.logic.bean.HomeDataInfo
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.home.HomeFragment

class HomeAdapter(fragment: HomeFragment, viewModel: NetViewModel, type: Int) : BaseProviderMultiAdapter<TypedItem>() {
    init {
        addItemProvider(PlaylistPlateProvider(fragment, 1))
        addItemProvider(PlaylistPlateProvider(fragment, 2))
        addItemProvider(PlaylistSongPlateProvider.TitleProvider())
        addItemProvider(PlaylistSongPlateProvider(fragment, viewModel))
        addItemProvider(SongPlateProvider(fragment))
    }

    override fun getItemType(data: List<TypedItem>, position: Int) = data[position].itemType

    fun submitList(plates: List<HomeDataInfo>) {
        val items = mutableListOf<TypedItem>()
        for (plate in plates) when (plate.style) {
            1, 2 -> items.add(PlaylistPlateProvider.PlaylistPlateData(plate))
            3 -> {
                items.add(PlaylistSongPlateProvider.TitleData(plate))
                plate.playlists.forEach { items.add(PlaylistSongPlateProvider.PlaylistSongData(it)) }
            }
            5 -> items.add(SongPlateProvider.SongPlateData(plate))
        }
        setList(items)
    }
}
