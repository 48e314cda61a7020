/*
 * Syncs the play-detail placeholder layout with the bottom sheet: 1 when the sheet is fully
 * expanded, 0 in every other state, including while it is dragging or settling; nothing happens if
 * bottomSheetCallback is null.
 */
package runnable

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.sybezo.ui.play.PlayDetailFragment

class SwitchingRunnable(private val fragment: PlayDetailFragment, private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        val expanded = fragment.viewModel2.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        fragment.bottomSheetCallback?.syncPlaceholderLayout(if (expanded) 1f else 0f)
    }
}
