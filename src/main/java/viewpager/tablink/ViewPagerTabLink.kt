package viewpager.tablink

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

/**
 * 将[ViewPager]的页面切换与[DslTabLayout]联动
 * */
open class ViewPagerTabLink(val pager: ViewPager, val tabLayout: DslTabLayout?) : ViewPager.OnPageChangeListener,
    ViewPagerDelegate {

    init {
        pager.addOnPageChangeListener(this)
        tabLayout?.setupViewPager(this)
    }

    //滚动页面至指定位置, 相邻页面时平滑滚动
    override fun onSetCurrentItem(from: Int, target: Int) {
        // Smooth only when the pages are at most one apart: going from 2 to 3 is smooth, from 2 to
        // 5 is not.
        val smooth = Math.abs(target - from) <= 1
        pager.setCurrentItem(target, smooth)
    }

    override fun onGetCurrentItem(): Int = pager.currentItem

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        tabLayout?.apply {
            //滚动动画执行中时忽略
            if (!_scrollAnimator.isStarted) {
                // A position below the delegate's current item (0 when there is none) means the
                // pager is moving toward the left page.
                if (position < (_viewPagerDelegate?.onGetCurrentItem() ?: 0)) {
                    //左侧滚动
                    if (_viewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                        tabIndicator.currentIndex = position + 1
                        tabIndicator._targetIndex = position
                    }
                    // The offset is inverted for leftward movement: an offset of 0.3 passes 0.7.
                    _onAnimateValue(1f - positionOffset)
                } else {
                    //右侧滚动
                    if (_viewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                        tabIndicator.currentIndex = position
                        tabIndicator._targetIndex = position + 1
                    }
                    _onAnimateValue(positionOffset)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        tabLayout?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        tabLayout?.apply {
            // The state must be stored here because onPageScrolled only sets the indicator indexes
            // while it equals SCROLL_STATE_DRAGGING.
            _viewPagerScrollState = state
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                _onAnimateEnd()
                dslSelector.updateStyle()
            }
        }
    }
}
