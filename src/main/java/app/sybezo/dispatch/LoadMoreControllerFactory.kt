package app.sybezo.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter

/**
 * 通过实现该接口完成[LoadMoreController]的自定义
 */
interface LoadMoreControllerFactory {

    /**
     *  自定义控制器
     *  @param baseQuickAdapter 需要绑定的adapter
     * */
    fun createController(baseQuickAdapter: BaseAdapter<*, *>): LoadMoreController = LoadMoreController(baseQuickAdapter)
}
