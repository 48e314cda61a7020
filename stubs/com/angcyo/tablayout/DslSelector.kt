// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here: marks the selected tab.
package com.angcyo.tablayout

import android.view.ViewGroup
import androidx.core.view.children

class DslSelector(private val parent: ViewGroup) {
    var dslSelectIndex = -1

    fun updateStyle() {
        parent.children.forEachIndexed { index, child -> child.isSelected = index == dslSelectIndex }
    }
}
