/*
 * Measures a RecyclerView as usual, then clips its measured height to maxHeight when the content
 * is taller; a maxHeight of 0, the default, means no cap.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.solsazo.hotenka.R

class MaxHeightRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Index 0 of the MaxHeightRecyclerView styleable. getLayoutDimension also accepts layout constants,
        // not only sizes.
        context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView).apply {
            maxHeight = getLayoutDimension(
                0,
                maxHeight
            )
            recycle()
        }
    }

    var maxHeight: Int = 0
        set(value) {
            field = value
            // Only redraws; the new cap is applied at the next measure pass.
            invalidate()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val measuredHeight = measuredHeight
        // With a 600 px cap, 800 px of content measures as 600, and 400 px stays 400.
        if (measuredHeight > maxHeight && maxHeight != 0) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
