/*
 * Shows a RecyclerView fixed to a horizontal linear layout with nested scrolling off. It always
 * reports it can scroll horizontally, so a parent that checks this leaves sideways drags to it,
 * even at its ends.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        isNestedScrollingEnabled = false
    }

    override fun canScrollHorizontally(direction: Int): Boolean = true

}
