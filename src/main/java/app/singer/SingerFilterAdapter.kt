/*
 * List adapter for SingerGender filter chips that registers tv_filter for child clicks and styles
 * each chip by comparing it with selectedFilter.
 */
package app.singer

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.widget.TextView
import app.singer.ui.SingerGender
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R

class SingerFilterAdapter(filterList: MutableList<SingerGender>?) :
    BaseQuickAdapter<SingerGender, BaseViewHolder>(
        R.layout.item_singer_filter,
        filterList
    ) {

    init {
        addChildClickViewIds(R.id.tv_filter)
    }

    /**
     * Changing this alone restyles no visible row, because convert reads it only when a row is
     * bound.
     */
    var selectedFilter = SingerGender.ALL

    override fun convert(holder: BaseViewHolder, item: SingerGender) {
        holder.setText(R.id.tv_filter, item.label)

        val textView = holder.getView<TextView>(R.id.tv_filter)

        // The selected chip gets the chosen background, white text and fake bold. Every other chip
        // resets all three, since recycled views keep their earlier styling.
        if (selectedFilter == item) {
            holder.setBackgroundResource(R.id.tv_filter, R.drawable.shape_singer_filter_choose_bg)
            holder.setTextColor(R.id.tv_filter, Color.parseColor("#FFFFFFFF"))
            textView.paint.isFakeBoldText = true
        } else {
            holder.setBackgroundResource(R.id.tv_filter, R.drawable.shape_singer_filter_un_choose_bg)
            holder.setTextColor(R.id.tv_filter, Color.parseColor("#DE000000"))
            textView.paint.isFakeBoldText = false
        }
    }
}
