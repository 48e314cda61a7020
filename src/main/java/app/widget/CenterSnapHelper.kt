/*
 * Snaps a horizontal list so the chosen item's leading edge lines up with the list's start
 * padding. findSnapView picks that item: the first visible one, or the next one once less than
 * half of the first still shows. calculateDistanceToFinalSnap turns the chosen view into a scroll
 * distance, and findTargetSnapPosition moves one item in the fling direction. Whichever override
 * runs first creates the cached orientation helper. findSnapView requires a LinearLayoutManager.
 */
package app.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.max
import kotlin.math.min

class CenterSnapHelper : SnapHelper() {
    /**
     * Built lazily as a horizontal helper on first use and then reused; anything assigned here
     * from outside is used as is.
     */
    var orientationHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        val helper = orientationHelper!!
        val childStart = helper.getDecoratedStart(targetView)

        // Distance that moves the target's decorated start onto the start padding. For example, a
        // start at 140 with padding 20 scrolls 120; the vertical part is always 0.
        out[0] = childStart - helper.startAfterPadding
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // Any other layout manager throws ClassCastException here.
        val manager = layoutManager as LinearLayoutManager

        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        val helper = orientationHelper!!

        var snapView: View? = null
        val firstVisiblePos = manager.findFirstVisibleItemPosition()
        val lastVisiblePos = manager.findLastCompletelyVisibleItemPosition()
        // When the last item is completely visible, the snap goes to that item instead, so the end
        // of the list is not pulled back.
        val isLastItem = lastVisiblePos == manager.itemCount - 1
        if (firstVisiblePos != -1) {
            val child = manager.findViewByPosition(firstVisiblePos)
            // Snap to the next item once less than half of the first one is still visible
            if (helper.getDecoratedEnd(child) < helper.getDecoratedMeasurement(child) / 2) {
                snapView = manager.findViewByPosition(firstVisiblePos + 1)
            } else {
                snapView = child
                if (isLastItem) {
                    snapView = manager.findViewByPosition(lastVisiblePos)
                }
            }
        }
        return snapView
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int,
    ): Int {

        val pos: Int
        // A null snap view returns -1, which means no snap target.
        val snapView = findSnapView(layoutManager) ?: return -1

        val itemPos = layoutManager.getPosition(snapView)
        // A negative velocity steps back one item and anything else, zero included, steps forward;
        // the result is clamped to 0..itemCount-1.
        if (velocityX < 0) {
            pos = max(itemPos - 1, 0)
        } else {
            pos = min(itemPos + 1, layoutManager.itemCount - 1)
        }
        return pos
    }
}
