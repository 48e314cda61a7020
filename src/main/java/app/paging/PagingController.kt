/*
 * Drives page-by-page loading of a list adapter, tying together a swipe-to-refresh view, a status
 * view and the adapter's load-more footer. attach wires load-more and retry to the caller's
 * loadData callback. The caller then calls beginLoading before each request and onDataLoaded or
 * finishLoading after it. All three read the shared page counter, which starts at 1 and is
 * advanced only by onDataLoaded. While page is 1, the status view shows loading, error, empty or
 * content.
 */
package app.paging

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.classic.common.MultipleStatusView

class PagingController<T> {

    var swipeRefresh: SwipeRefreshLayout? = null
    var statusView: MultipleStatusView? = null
    var adapter: BaseQuickAdapter<T, *>? = null
    var page = 1
    val pageSize = 48

    fun attach(
        adapter: BaseQuickAdapter<T, *>,
        swipeRefresh: SwipeRefreshLayout?,
        statusView: MultipleStatusView?,
        loadData: () -> Unit,
    ) {
        this.adapter = adapter
        this.swipeRefresh = swipeRefresh
        this.statusView = statusView

        adapter.isUseEmpty = true

        adapter.loadMoreModule.also {
            it.setOnLoadMoreListener { loadData() }
            it.isEnableLoadMore = true
        }

        statusView?.setOnRetryClickListener { loadData() }
    }

    fun finishLoading() {
        swipeRefresh?.let {
            it.isRefreshing = false
            it.isEnabled = true
        }

        adapter?.loadMoreModule?.let {
            it.isEnableLoadMore = true
            it.loadMoreEnd()
        }

        // 只在第一页加载出错时，才显示StatusView的错误页面
        if (page == 1) {
            try {
                statusView?.showError()
            } catch (e: Exception) {
            }
        }
    }

    fun beginLoading() {
        if (page == 1) {
            swipeRefresh?.let {
                it.isRefreshing = true
            }
        }

        // 只在第一页加载时，才显示StatusView的加载页
        if (page == 1) {
            val data = adapter?.data
            // Only a first page on an empty adapter shows the status view's loading state and
            // keeps the empty view enabled. A refresh over existing rows, or any later page,
            // disables the adapter's empty view instead.
            if (adapter != null && data != null && data.isEmpty()) {
                adapter?.isUseEmpty = true
                statusView?.showLoading()
                return
            }
        }

        adapter?.isUseEmpty = false
    }

    fun onDataLoaded(data: List<T>?) {
        swipeRefresh?.let {
            it.isRefreshing = false
            it.isEnabled = true
        }

        if (page == 1) {
            // Page 1 replaces all rows, while later pages append, and a null result on a later
            // page adds nothing.
            adapter?.setList(data)

            if (data?.isEmpty() == true) {
                try {
                    statusView?.showEmpty()
                } catch (e: Exception) {
                }
            } else {
                try {
                    statusView?.showContent()
                } catch (e: Exception) {

                }
            }
        } else {
            data?.let { adapter?.addData(it) }
        }

        adapter?.loadMoreModule?.isEnableLoadMore = true

        // page only moves on after at least 48 items. 48 items on page 2 moves page to 3. 30 or
        // null on page 2 leaves it at 2 and calls loadMoreEnd(false).
        if ((data?.size ?: 0) < 48) {
            if (page == 1) {
                // Passing true hides the end footer when the first page already holds everything.
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            }
        } else {
            page++
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }
}
