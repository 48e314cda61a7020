/*
 * Forms a horizontal tab bar whose BottomChildView children become tabs once inflation finishes,
 * each wired to a click listener with its tab index. selectTab notifies the registered listener,
 * then marks only that tab selected.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.widget.NavigationItemClickListener

class BottomNavigationView : LinearLayout {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = LinearLayout.HORIZONTAL

        // The posted call runs after inflation, so tabs is already filled and tab 0 starts
        // selected.
        post { selectTab(0) }

    }

    @JvmField
    var selectedIndex = 0

    private val tabs = mutableListOf<BottomChildView>()

    private var tabSelectorListener: OnTabSelectorListener? = null

    @JvmField
    var enabled: Boolean = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            // Other children are skipped, so a tab's index counts only BottomChildView children,
            // not child positions.
            val child = getChildAt(i) as? BottomChildView ?: continue
            child.setOnClickListener(NavigationItemClickListener(this, tabs.size))
            tabs.add(child)
        }
    }

    fun selectTab(index: Int) {
        // The listener hears the index even when it is out of range; in that case every tab is
        // deselected.
        tabSelectorListener?.onTabSelected(index)
        tabs.forEachIndexed { i, bottomChildView ->
            if (i == index) {
                bottomChildView.setSelector(true)
            } else {
                bottomChildView.setSelector(false)
            }
        }
    }

    fun setOnTabSelectorListener(listener: OnTabSelectorListener) {
        tabSelectorListener = listener
    }

    interface OnTabSelectorListener {
        fun onTabSelected(index: Int)
    }
}
