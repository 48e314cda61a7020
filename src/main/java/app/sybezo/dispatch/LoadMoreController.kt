/*
 * Tracks the footer "load more" row of a BaseQuickAdapter through states 1 to 4 and tells the
 * adapter when that row is inserted, changed or removed. canLoadMore gates almost every
 * transition: it needs a listener, the enabled flag and non-empty data, and it fails once loading
 * has ended with removal. checkLoadMore, given a position near the end, starts loadMore. The owner
 * then reports the outcome through loadMoreComplete, loadMoreFail or loadMoreEnd. Unless
 * isLoadMoreFailed is set, tryAutoLoadMore turns auto-loading off and turns it back on 50 ms later
 * only when the list is longer than the screen.
 */
package app.sybezo.dispatch

import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import listener.LoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView as LoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig

/**
 *  确定加载更多的状态和处理
 * */
open class LoadMoreController(val adapter: BaseAdapter<*, *>) {
    /**
     * 加载更多状态: 1 可加载, 2 加载中, 3 加载失败, 4 加载结束
     */
    @JvmField
    var loadState = 1
    /**
     * 加载结束时是否移除加载更多条目
     */
    var isLoading: Boolean = false

    /**
     * 是否开启加载更多
     */
    var isLoadMoreEnabled: Boolean = false
        set(value) {
            // The setter compares visibility before and after the change, so the adapter gets one
            // insert or one remove, or nothing if visibility did not change. For example, 10 items
            // plus a header put the row at position 11, while an empty view puts it at -1.
            val isAddLoadMore = canLoadMore()
            field = value
            val newLM = canLoadMore()
            if (isAddLoadMore) {
                if (!newLM) {
                    adapter.notifyItemRemoved(loadMorePosition)
                }
            } else {
                if (newLM) {
                    // A row that is shown again starts in the loadable state.
                    loadState = 1
                    adapter.notifyItemInserted(loadMorePosition)
                }
            }
        }

    /**
     * 是否自动加载
     */
    var isAutoLoad = true

    /**
     * 是否检查自动加载更多
     */
    var isLoad = true

    //为true时跳过[tryAutoLoadMore]
    var isLoadMoreFailed = true

    /**
     * 加载更多布局
     */
    var loadMoreView: LoadMoreView = LoadMoreModuleConfig.defLoadMoreView

    @JvmField
    var loadMoreListener: LoadMoreListener? = null

    /**
     * 可加载
     */
    fun canLoadMore(): Boolean {
        // Here isLoading acts as the "remove when ended" flag that loadMoreEnd(gone) sets.
        return loadMoreListener != null && isLoadMoreEnabled
                 && if (loadState == 4 && isLoading) {
            //加载结束且需移除时不显示
            false
        } else {
            //有数据时加载更多
            adapter.data.isNotEmpty()
        }
    }

    /**
     * 进入加载中状态并回调加载更多
     */
    fun loadMore() {
        // When a RecyclerView is attached, the listener is posted to its message queue. Without
        // one, the listener is called directly.
        loadState = 2
        adapter.recyclerView?.post {
            loadMoreListener?.onLoadMore()
        } ?: loadMoreListener?.onLoadMore()
    }

    /**
     * 获得加载更多的位置
     * */
    val loadMorePosition: Int
        get() = if (adapter.hasEmptyView()) {
            -1
        } else adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0) + 0


    /**
     * 加载完成, 恢复为可加载更多状态
     */
    fun loadMoreComplete() {
        if (!canLoadMore()) {
            return
        }
        loadState = 1
        adapter.notifyItemChanged(loadMorePosition)
        tryAutoLoadMore()
    }

    /**
     * 尝试设置自动加载
     * */
    fun tryAutoLoadMore(){
        if (isLoadMoreFailed) {
            return
        }
        // Auto-loading stays off unless the delayed check finds the list taller than the screen.
        // For example, 5 items plus the footer give itemCount 6; if all are visible, the last
        // position is 5 and 5 + 1 == 6, so auto-loading remains off.
        isAutoLoad = false
        val recyclerView = adapter.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager
        if (layoutManager == null) {
            return
        }
        if (layoutManager is LinearLayoutManager) {
            recyclerView.postDelayed({
                val lastCompleteVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                //列表超出一屏时恢复自动加载
                if (lastCompleteVisibleItemPosition + 1 != adapter.itemCount) {
                    isAutoLoad = true
                }
            }, 50)

        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({
                val staggeredGridLayoutManager = layoutManager as StaggeredGridLayoutManager
                val into = IntArray(staggeredGridLayoutManager.spanCount)
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(into)
                // The largest of the per-span last positions stands for the whole grid. An empty
                // array gives -1.
                val position = into.maxOrNull() ?: -1
                //列表超出一屏时恢复自动加载
                if (position + 1 != adapter.itemCount) {
                    isAutoLoad = true
                }
            }, 50)
        }
    }

    /**
     * 加载更多失败
     */
    fun loadMoreFail() {
        if (!canLoadMore()) {
            return
        }
        loadState = 3
        adapter.notifyItemChanged(loadMorePosition)
    }

    /**
     * 全部加载结束
     * @param gone 是否移除加载更多条目
     */
    fun loadMoreEnd(gone: Boolean) {
        if (!canLoadMore()) {
            return
        }
        // With gone set, canLoadMore returns false from now on, so later complete, fail and end
        // calls are ignored.
        isLoading = gone
        loadState = 4
        if (gone) {
            adapter.notifyItemRemoved(loadMorePosition)
        } else {
            adapter.notifyItemChanged(loadMorePosition)
        }
    }

    /**
     * 检查是否需要自动加载更多
     * */
    fun checkLoadMore(position: Int) {
        if (!isLoad) return
        if (!canLoadMore()) return
        // For example, itemCount 20 with preloadCount 1 lets only position 19 or later pass.
        if (position < adapter.itemCount - preloadCount) return//还未到加载阈值的时候
        if (loadState != 1) return
        if (loadState == 2) return//正在加载中
        if (!isAutoLoad) return

        this.loadMore()
    }

    /**
     * 预加载数量...
     */
    var preloadCount = 1

    /**
     * 进入加载中状态并重新加载
     * */
    fun resetLoadMoreState() {
        // Returning while already loading keeps a second onLoadMore from firing for the same page.
        if (loadState == 2) return
        loadState = 2
        adapter.notifyItemChanged(loadMorePosition)
        this@LoadMoreController.loadMore()
    }
}
