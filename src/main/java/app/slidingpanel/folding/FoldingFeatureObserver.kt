/*
 * Holds the window layout tracker and an executor, plus mutable job and callback slots.
 * FoldingObserverRegistration reads the callback and the tracker.
 */
package app.slidingpanel.folding

import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

class FoldingFeatureObserver(
    val layoutInfoTracker: WindowInfoTracker,
    val executor: Executor
) {
    var job: Job? = null
    var callback: LayoutStateCallback? = null

    interface LayoutStateCallback
}
