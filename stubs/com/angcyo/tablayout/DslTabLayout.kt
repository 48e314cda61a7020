// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here: a row of tabs with a sliding indicator.
package com.angcyo.tablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The library's DslTabLayout reads its own tab and indicator attributes from attrs, but this stub
 * only passes attrs to LinearLayout. Its indicator is a fixed 3dp bar in the selected tab's text
 * color.
 */
open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var _viewPagerDelegate: ViewPagerDelegate? = null

    var _viewPagerScrollState = 0

    val tabIndicator = DslTabIndicator()

    val dslSelector = DslSelector(this)

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    val _scrollAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 240
            addUpdateListener { _onAnimateValue(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = _onAnimateEnd()
            })
        }
    }

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setupViewPager(delegate: ViewPagerDelegate) {
        _viewPagerDelegate = delegate
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (dslSelector.dslSelectIndex < 0 && childCount > 0) {
            setCurrentItem(_viewPagerDelegate?.onGetCurrentItem() ?: 0, false)
        }
    }

    fun onPageSelected(position: Int) = setCurrentItem(position, false)

    fun setCurrentItem(index: Int, fromUser: Boolean) {
        val from = dslSelector.dslSelectIndex
        if (index == from || index !in 0 until childCount) return
        _scrollAnimator.cancel()
        dslSelector.dslSelectIndex = index
        dslSelector.updateStyle()
        if (fromUser) _viewPagerDelegate?.onSetCurrentItem(from, index)
        if (from < 0) {
            _onAnimateEnd()
        } else {
            tabIndicator.currentIndex = from
            tabIndicator._targetIndex = index
            _scrollAnimator.start()
        }
    }

    fun _onAnimateValue(fraction: Float) {
        tabIndicator.positionOffset = fraction
        invalidate()
    }

    fun _onAnimateEnd() {
        tabIndicator.currentIndex = dslSelector.dslSelectIndex
        tabIndicator._targetIndex = dslSelector.dslSelectIndex
        tabIndicator.positionOffset = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val from = getChildAt(tabIndicator.currentIndex) ?: return
        val to = getChildAt(tabIndicator._targetIndex) ?: from
        val f = tabIndicator.positionOffset
        val left = from.left + (to.left - from.left) * f
        val right = from.right + (to.right - from.right) * f
        indicatorPaint.color = ((getChildAt(dslSelector.dslSelectIndex) ?: from) as? TextView)?.currentTextColor ?: 0xFF000000.toInt()
        canvas.drawRect(left, height - 3 * resources.displayMetrics.density, right, height.toFloat(), indicatorPaint)
    }
}
