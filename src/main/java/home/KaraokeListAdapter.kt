package home

import androidx.fragment.app.Fragment
import app.items.TypedItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.solsazo.sybezo.logic.vm.NetViewModel
import karaoke.PlateOneProvider
import karaoke.PlateTwoProvider

class KaraokeListAdapter(fragment: Fragment, viewModel: NetViewModel, type: Int) : BaseProviderMultiAdapter<TypedItem>() {
    init {
        addItemProvider(PlateOneProvider(fragment))
        addItemProvider(PlateTwoProvider(fragment))
    }

    override fun getItemType(data: List<TypedItem>, position: Int) = data[position].itemType
}
