/*
 * Draws a row of grey dots with a green rounded pill over the selected position. onMeasure gives
 * each dot a slot of 2 × (dotRadius + dotSpacing). onDraw places the dots and the pill on that
 * grid from dotCount and selectedIndex.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import util.DimensionUtils

class BannerIndicator : View {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        inactivePaint.color = Color.parseColor("#14000000")
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true

        activePaint.color = Color.parseColor("#FF1BA694")
        inactivePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
    }

    private val inactivePaint = Paint()
    private val activePaint = Paint()

    private var selectedIndex = 0
    private var dotCount = 0

    private var dotSpacing = DimensionUtils.dpF(2f)
    private val dotRadius = DimensionUtils.dpF(2f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (dotCount == 0) return
        // The inclusive range draws dotCount + 1 circles, matching the dotCount + 1 slots measured
        // in onMeasure; with radius and spacing both 2 dp, centres fall at 4, 12, 20 dp.
        for (index in 0..dotCount) {
            val cx = (dotRadius + dotSpacing) * (2 * index + 1)
            val cy = measuredHeight / 2f
            canvas?.drawCircle(cx, cy, dotRadius, inactivePaint)
        }

        // Equals selectedIndex × 2(dotRadius + dotSpacing) + dotSpacing; for index 0 with 2 dp
        // each, the pill spans 2 to 14 dp, exactly covering dots 0 and 1.
        val activeStart = selectedIndex * 2 * dotRadius + dotSpacing + selectedIndex * 2 * dotSpacing
        val activeEnd = activeStart + dotRadius * 4 + dotSpacing * 2

        canvas?.drawRoundRect(
            activeStart,
            0f,
            activeEnd,
            measuredHeight.toFloat(),
            dotRadius,
            dotRadius,
            activePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs; the height is one dot diameter, so dots and pill fill it
        // vertically.
        val width = (dotCount + 1) * (dotSpacing + dotRadius) * 2
        val height = dotRadius * 2
        setMeasuredDimension(width.toInt(), height.toInt())
    }
}
