// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library), not served here.
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {
    var adapter: BaseProviderMultiAdapter<T>? = null

    /**
     * Here context is read through the adapter and throws while adapter is unset, whereas BRVAH's
     * provider keeps its own context field, set by its adapter.
     */
    val context: Context
        get() = adapter!!.context

    abstract val itemViewType: Int

    abstract val layoutId: Int

    private val childClickViewIds = LinkedHashSet<Int>()

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convert(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    fun getChildClickViewIds(): LinkedHashSet<Int> = childClickViewIds
}
