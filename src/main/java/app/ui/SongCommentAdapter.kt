/*
 * Binds song comments through a data binding holder and formats each comment's time according to
 * its year. convert sets the comment on the binding, hides the menu for ids in reportedIds, then
 * writes the time text. onCommentReported adds to reportedIds and rebinds that row.
 */
package app.ui

import android.annotation.SuppressLint
import android.view.View
import app.binding.SongCommentBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.SongCommentInfo
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Description: 歌曲评论适配器
 */
class SongCommentAdapter(
    list: List<SongCommentInfo>
) : BaseQuickAdapter<SongCommentInfo, BaseViewHolder>(R.layout.item_song_comment, list),
    LoadMoreModule {

    /**
     * Keyed by commentId rather than position, so a hidden menu follows its comment if rows shift;
     * it lasts only as long as this adapter.
     */
    private val reportedIds = mutableSetOf<Int>()

    @SuppressLint("SimpleDateFormat")
    private val fullDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss") // 完整格式（用于解析）

    @SuppressLint("SimpleDateFormat")
    private val shortDateFormat: SimpleDateFormat =
        SimpleDateFormat("MM月dd日 HH:mm") // 今年内格式

    @SuppressLint("SimpleDateFormat")
    private val yearDateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy年MM月dd日 HH:mm") // 往年格式（含年份）


    /**
     * convert casts every holder to BaseDataBindingHolder, which relies on this override.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<SongCommentBaseBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: SongCommentInfo) {
        val mBinding = holder as BaseDataBindingHolder<*>
        val baseB = mBinding.dataBinding as SongCommentBaseBinding?
        baseB?.let {
            it.setComment(item)
        }
        mBinding.setGone(R.id.iv_menu, item.commentId in reportedIds)
        val localTime = item.localTime
        var commentTime: Long? = null
        // A null or unparsable localTime is swallowed and leaves commentTime null. It then falls
        // into the other-year branch, where formatting fails and the time is left empty.
        try {
            // 解析评论时间字符串
            val commentDate = fullDateFormat.parse(localTime!!)!!
            commentTime = commentDate.time
        } catch (e: Exception) {
        }
        // 1. 获取当前时间（毫秒数）和评论时间（将评论日期转为毫秒数）
        val nowTime = System.currentTimeMillis() // 当前时间毫秒

        // 2. 判断是否同一年
        val isSameYear: Boolean = if (nowTime != null && commentTime != null) {
            // 判断是否同一年
            val nowCalendar = Calendar.getInstance()
            nowCalendar.setTimeInMillis(nowTime)
            val commentCalendar = Calendar.getInstance()
            commentCalendar.setTimeInMillis(commentTime)
            // For example, a comment at 2023-05-01 08:30:00 viewed during 2023 shows 05月01日 08:30,
            // and viewed in any other year shows 2023年05月01日 08:30.
            nowCalendar[Calendar.YEAR] == commentCalendar[Calendar.YEAR]
        } else {  // 时间数据异常，默认不同年
            false
        }

        // 3. 格式化时间字符串
        var displayTime = ""
        if (isSameYear) {
            // 今年内：显示「月日 时分」
            try {
                displayTime = shortDateFormat.format(commentTime)
            } catch (e: Exception) {
            }
            mBinding.setText(R.id.tv_comment_time, displayTime)
        } else {
            // 往年内：显示「年月日 时分」
            try {
                displayTime = yearDateFormat.format(commentTime)
            } catch (e: Exception) {
            }
            mBinding.setText(R.id.tv_comment_time, displayTime)
        }

        val baseBinding = mBinding.dataBinding as SongCommentBaseBinding?
        baseBinding?.let {
            it.executePendingBindings()
        }
    }

    /**
     * position must be a valid index into data; the row is rebound and its menu stays hidden from
     * then on.
     */
    fun onCommentReported(position: Int) {
        reportedIds.add(data[position].commentId)
        notifyItemChanged(position)
    }

    init {
        // Clicks on the menu icon reach the adapter's child click listener.
        addChildClickViewIds(R.id.iv_menu)
    }
}
