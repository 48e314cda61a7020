package app.sybezo.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import navigation.NavigationUtil

/**
 * 通过实现该接口完成样式的自定义
 */
interface LoadMoreStyleFactory {
    /**
     *  自定义样式
     * */
    fun createStyle(adapter: BaseAdapter<*, *>): NavigationUtil

}
