/*
 * Turns AppBarLayout offset callbacks into state changes, calling onStateChanged once per change
 * rather than on every scroll step.
 */
package app.ui.common

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Reports when the app bar becomes fully expanded, fully collapsed, or anything in between (IDLE). */
abstract class AppBarStateListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    /**
     * Starts as IDLE, so a first offset that falls between the two ends reports nothing.
     */
    private var state = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val now = when {
            verticalOffset == 0 -> State.EXPANDED
            // Example: with totalScrollRange 300, offset 0 is EXPANDED, -120 is IDLE and -300 is
            // COLLAPSED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (now != state) {
            state = now
            onStateChanged(appBarLayout, now)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, newState: State)
}
