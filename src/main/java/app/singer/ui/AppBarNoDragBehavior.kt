/*
 * Drag callback that refuses every drag attempt on the app bar.
 */
package app.singer.ui

import com.google.android.material.appbar.AppBarLayout

class AppBarNoDragBehavior : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
