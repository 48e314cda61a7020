/*
 * Extends ViewPager and ignores touch while canScroll is false, the default. It neither intercepts
 * nor handles touch events, so swipes cannot change pages, while setCurrentItem still can.
 */
package com.solsazo.sybezo.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var canScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.canScroll) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.canScroll) {
            super.onTouchEvent(ev)
        } else false
    }
}
