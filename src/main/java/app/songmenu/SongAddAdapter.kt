/*
 * Shows a mixed list of section titles and song cards, choosing each row's layout from the item's
 * itemType. Layout resource ids double as view type keys, so TitleData reports the title layout
 * and song items must report the song layout. Clicks on a row's root and on its add button arrive
 * as child clicks.
 */
package app.songmenu

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import app.binding.SongCardBindingBase
import app.items.TypedItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongInfo

class SongAddAdapter(list: MutableList<TypedItem>?) : BaseMultiItemQuickAdapter<TypedItem, BaseDataBindingHolder<ViewDataBinding>>(list) {

    init {
        addItemType(R.layout.item_song_add_title, R.layout.item_song_add_title)
        addItemType(R.layout.item_song_add, R.layout.item_song_add)
        addChildClickViewIds(R.id.view_root, R.id.iv_add)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: TypedItem) {
        val currHolder : BaseDataBindingHolder<*> = holder  as BaseDataBindingHolder<*>
        val entry = item
        // Each branch casts the item to the type its layout expects, so an item whose type does
        // not match its layout throws ClassCastException.
        when (holder.itemViewType) {
            R.layout.item_song_add_title -> {
                entry as TitleData
                currHolder.setText(R.id.tv_title, entry.title)
            }

            R.layout.item_song_add -> {
                entry as SongInfo
                (currHolder.dataBinding as SongCardBindingBase?)?.setSongInfo(entry)
                (currHolder.dataBinding as SongCardBindingBase?)?.executePendingBindings()
            }
        }

    }

    data class TitleData(val title: String) :
            TypedItem {
        override val itemType: Int
            get() = R.layout.item_song_add_title
    }
}
