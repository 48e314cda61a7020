package app.sybezo.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView as d_2

/**
 * 通过实现该接口完成加载更多视图的自定义
 */
interface LoadMoreViewFactory {
    /**
     * 获取自定义的加载更多视图
     * @param adapter 需要绑定的adapter
     */
    fun createLoadMoreView(adapter: BaseAdapter<*, *>): d_2
}
