/*
 * Fills each row of the search hot-words list with one YtbSearchHotWordsInfo, using the
 * item_search_hot_words layout and writing the item's keywords into tv_hot_words.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.YtbSearchHotWordsInfo

class HotWordAdapter(list: MutableList<YtbSearchHotWordsInfo>) :
    BaseQuickAdapter<YtbSearchHotWordsInfo, BaseViewHolder>(R.layout.item_search_hot_words, list) {

    override fun convert(holder: BaseViewHolder, item: YtbSearchHotWordsInfo) {
        holder.setText(R.id.tv_hot_words, item.keywords)
    }
}
