/*
 * Shows background choices as a grid of drawable ids and marks both the user's current pick and
 * the background saved in preferences. onAttachedToRecyclerView resolves the saved name to an id,
 * and convert compares each item against that id.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import app.misc.PreferenceDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R

/**
 * Description: 歌词背景图适配器
 */
class LyricsBgAdapter(
    data: List<Int>,
    var bgResIds: List<Int>,
) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_lyrics_bg, data) {

    /**
     * Id of the background stored under song_lyrics_res_bg_name; stays 0 until the adapter is
     * attached.
     */
    private var currentBgResId = 0
    @JvmField
    var selectedPosition: Int = 0
    val bgName: String by PreferenceDelegate(
        key = "song_lyrics_res_bg_name",
        defaultValue = ""
    )
    override fun convert(holder: BaseViewHolder, item: Int) {
        //设置背景，资源为0时使用半透明底色
        if (item == 0) {
            holder.setImageDrawable(
                R.id.iv_bg,
                ColorDrawable(Color.parseColor("#14000000"))
            )
        } else {
            holder.setImageResource(R.id.iv_bg, item)
        }

        // The selected row shows the frame and the normal tick. Every other row hides both, but
        // still shows a white tick when it holds the saved background.
        if (selectedPosition == holder.adapterPosition) {
            holder.setGone(R.id.view_frame, false)
            holder.setGone(R.id.iv_choose, false)
            holder.setImageResource(R.id.iv_choose, R.drawable.icon_lyrics_selected)
        } else {
            holder.setGone(R.id.iv_choose, true)
            holder.setGone(R.id.view_frame, true)
            if (currentBgResId == item) {
                holder.setImageResource(R.id.iv_choose, R.drawable.icon_lyrics_selected_white)
                holder.setGone(R.id.iv_choose, false)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context: Context = getContext()
        // getIdentifier returns 0 when no drawable has that name.
        val resId: Int =
            context.getResources().getIdentifier(bgName, "drawable", context.getPackageName())
        currentBgResId = resId
        // This indexes bgResIds, not data, so the two lists must be in the same order for
        // selectedPosition to land on the right row.
        bgResIds.forEachIndexed { index, id ->
            if (currentBgResId == id) {
                this.selectedPosition = index
                notifyDataSetChanged()
            }
        }
    }

    init {
        addChildClickViewIds(R.id.view_root)
    }
}
