/*
 * Watches the activity's window layout for a folding feature and animates the sliding panel
 * container to match. The tracker's WindowLayoutInfo flow is mapped by FoldingFeatureFlow to its
 * first folding feature, and consecutive equal features are dropped. LayoutStateEmitter then hands
 * each remaining feature to the container behind the observer's callback. Nothing is read until
 * registerLayoutStateChangeCallback collects the chain.
 */
package app.slidingpanel.folding

import android.app.Activity
import android.view.animation.PathInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class FoldingObserverRegistration(
    private val foldingObserver: FoldingFeatureObserver,
    private val activity: Activity
) {
    /**
     * This must be called from a coroutine. It stays suspended while the upstream layout flow
     * keeps emitting, and returns only when collection ends or is cancelled.
     */
    suspend fun registerLayoutStateChangeCallback() {
        val upstream = foldingObserver.layoutInfoTracker.windowLayoutInfo(activity)
        // Only changed folding features reach the callback
        val foldingFeatureFlow = FoldingFeatureFlow(upstream, foldingObserver).distinctUntilChanged()
        foldingFeatureFlow.collect(LayoutStateEmitter(foldingObserver))
    }

    /**
     * Works as a combined map and filter. Each layout info becomes its first FoldingFeature, and
     * layout infos with none emit nothing downstream.
     */
    private class FoldingFeatureFlow(
        private val upstream: Flow<WindowLayoutInfo>,
        private val foldingFeature: FoldingFeatureObserver
    ) : Flow<FoldingFeature> {
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            upstream.collect(FoldingFeatureCollector(collector, foldingFeature))
        }

        private class FoldingFeatureCollector(
            private val collector: FlowCollector<FoldingFeature>,
            private val foldingFeature: FoldingFeatureObserver
        ) : FlowCollector<WindowLayoutInfo> {
            override suspend fun emit(value: WindowLayoutInfo) {
                foldingFeature.run {
                    // Only the first folding feature counts, so any later display features are
                    // ignored.
                    val foldingFeatureOrNull =
                        value.displayFeatures.firstOrNull() { it is FoldingFeature } as FoldingFeature?
                    if (foldingFeatureOrNull != null) {
                        collector.emit(foldingFeatureOrNull)
                    }
                }
            }
        }
    }

    /**
     * Applies each feature to the container of the observer's current callback. A null callback or
     * a null container skips the update.
     */
    private class LayoutStateEmitter(
        private val foldingFeature: FoldingFeatureObserver
    ) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            foldingFeature.run {
                (callback as SlidingPanelContainer.LayoutStateListener?)?.container?.let {
                    // The feature is stored first, so it is already set when the requested layout
                    // pass runs.
                    it.foldingFeature = value
                    val transition = ChangeBounds().apply {
                        // Bounds changes animate over 300 ms, easing along the given
                        // PathInterpolator curve.
                        duration = 300
                        interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)
                    }
                    // Starting the delayed transition before requestLayout lets ChangeBounds
                    // capture the bounds before and after the relayout and animate between them.
                    TransitionManager.beginDelayedTransition(it, transition)
                    it.requestLayout()
                }
            }
        }
    }
}
