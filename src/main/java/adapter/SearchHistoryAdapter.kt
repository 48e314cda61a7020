/*
 * Shows saved search keywords as list rows, each with a delete icon that appears only while
 * isEditMode is true.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.SearchHistoryDB

class SearchHistoryAdapter(list: MutableList<SearchHistoryDB>) :
    BaseQuickAdapter<SearchHistoryDB, BaseViewHolder>(R.layout.item_search_history, list) {

    var isEditMode = false

    override fun convert(holder: BaseViewHolder, item: SearchHistoryDB) {
        holder.setText(R.id.tv_search_history, item.search_keyword)
        // setGone hides the icon while isEditMode is false, so rows already on screen change only
        // when they are bound again.
        holder.setGone(R.id.iv_delete, !isEditMode)
    }
}
