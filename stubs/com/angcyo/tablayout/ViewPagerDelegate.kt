// Stand-in for DslTabLayout (com.angcyo.tablayout), not served here: the link between the tabs and a pager.
package com.angcyo.tablayout

interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int

    fun onSetCurrentItem(fromIndex: Int, toIndex: Int)
}
