package viewpager.tablink

import androidx.viewpager.widget.ViewPager
import app.ui.clicks.r_2
import com.angcyo.tablayout.DslTabLayout

/**
 * 将[ViewPager]的页面切换与[DslTabLayout]联动
 * */
open class ViewPagerTabLink(val pager: ViewPager, val tabLayout: DslTabLayout?) : ViewPager.OnPageChangeListener,
    r_2 {

    init {
        pager.b(this)
        tabLayout?.setupViewPager(this)
    }

    //滚动页面至指定位置, 相邻页面时平滑滚动
    override fun a(from: Int, target: Int) {
        // Smooth only when the pages are at most one apart: going from 2 to 3 is smooth, from 2 to
        // 5 is not.
        val smooth = Math.abs(target - from) <= 1
        pager.w(target, smooth)
    }

    override fun b(): Int = pager.currentItem

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.apply {
            //滚动动画执行中时忽略
            if (!_scrollAnimator.isStarted) {
                // A position below the value from K (0 when K is null) means the pager is moving
                // toward the left page.
                if (position < (K?.b() ?: 0)) {
                    //左侧滚动
                    if (L == ViewPager.SCROLL_STATE_DRAGGING) {
                        g.G = position + 1
                        g.H = position
                    }
                    // The offset is inverted for leftward movement: an offset of 0.3 passes 0.7.
                    b(1f - positionOffset)
                } else {
                    //右侧滚动
                    if (L == ViewPager.SCROLL_STATE_DRAGGING) {
                        g.G = position
                        g.H = position + 1
                    }
                    b(positionOffset)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.l(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.apply {
            // L must be stored here because onPageScrolled only sets g.G and g.H while L equals
            // SCROLL_STATE_DRAGGING.
            L = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                a()
                dslSelector.h()
            }
        }
    }
}
