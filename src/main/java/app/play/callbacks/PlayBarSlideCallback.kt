/*
 * Drives the player bottom sheet's slide animation. Each slide offset is eased, then used to fade
 * the mini play bar out over 0 to 0.6 and the sheet panel in over 0.4 to 1. Between 0.4 and 0.6
 * both fade at once. The same offset moves and resizes the container linearly from the play-bar
 * placeholder's bounds toward the view held in viewLiveData. Past those ranges it posts null to
 * one of two LiveData, chosen by the enabled flag.
 */
package app.play.callbacks

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.binding.ViewPagerLayoutBinding
import app.logic.request.LiveDataViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsazo.sybezo.logic.vm.PlayViewModel

class PlayBarSlideCallback(
        var mBinding: ViewPagerLayoutBinding,
        var mainViewModel: LiveDataViewModel,
        var playViewModel: PlayViewModel
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Lays the container out at offset 0 once, 200 ms after construction.
     */
    init {
        mBinding.flYtbContainer.postDelayed({
            syncPlaceholderLayout(0f)
        }, 200)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // A peek height set while the sheet settled (the tabs shown mid-fold) is reached once it rests.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) playViewModel.bottomSheetBehavior.state = newState
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The default AccelerateInterpolator squares its input, so a raw 0.5 becomes 0.25. That
        // fades the bar to about 0.58 alpha and keeps the panel at 0.
        val offset = AccelerateInterpolator().getInterpolation(slideOffset)
        if (offset in 0.0..0.6) {
            updatePlayBarAlpha(offset)
        }
        if (offset in 0.4..1.0) {
            applyPanelAlpha(offset)
        }
        // Clamps the bar to alpha 0 once past its range, so a fast fling that skips the 0.6
        // boundary still ends fully hidden.
        if (offset > 0.6) {
            updatePlayBarAlpha(0.6f)
            // Above 0.6 this posts null to errorData only while enabled. Below 0.4 resultData gets
            // null only while not enabled.
            if (mainViewModel.enabled) {
                mainViewModel.errorData.postValue(null)
            }
        }
        if (offset < 0.4) {
            applyPanelAlpha(0.4f)
            if (!mainViewModel.enabled) {
                mainViewModel.resultData.postValue(null)
            }
        }

        syncPlaceholderLayout(offset)
    }

    fun applyPanelAlpha(offset: Float) {
        // Maps 0.4..1 onto alpha 0..1; for example, 0.7 gives 0.5.
        playViewModel.bottomSheetView?.alpha = (offset - 0.4f) / 0.6f
    }

    fun updatePlayBarAlpha(offset: Float) {
        val infUIView = mBinding.titleInclude.layoutPlayBar
        // Maps 0..0.6 onto alpha 1..0; for example, 0.3 gives 0.5. At exactly 0 the bar becomes
        // GONE, so it takes no space or touches.
        infUIView.alpha = 1 - offset / 0.6f
        infUIView.visibility = if (infUIView.alpha == 0f) View.GONE else View.VISIBLE
    }

    fun syncPlaceholderLayout(offset: Float) {
        val targetView = mBinding.titleInclude.viewPlayBarPlaceholder
        // Does nothing until viewLiveData holds a view.
        val srcView = playViewModel.viewLiveData.value ?: return

        val location = intArrayOf(0, 0)
        srcView.getLocationInWindow(location)
        val targetMargin = targetView.layoutParams as? ViewGroup.MarginLayoutParams
        val dstX = targetMargin?.leftMargin ?: 0
        val dstY: Int = location[0]
        val srcX: Int = targetView.top
        val srcY: Int = location[1]
        val srcWidth = targetView.width
        val dstWidth = srcView.width
        val srcHeight = targetView.height
        val dstHeigh: Int = srcView.height

        val params = mBinding.container.layoutParams as FrameLayout.LayoutParams
        // Left margin goes from the placeholder's left margin (0 without margin params) to the
        // source's window x. Top goes from the placeholder's top to the source's window y. For
        // example, 20 to 100 at offset 0.25 gives 40.
        params.setMargins(dstX + ((dstY - dstX) * offset).toInt(),
                srcX + ((srcY - srcX) * offset).toInt(),
                0,
                0)
        // Width and height interpolate the same way, from the placeholder's size to the source
        // view's size.
        params.width = srcWidth + ((dstWidth - srcWidth) * offset).toInt()
        params.height = srcHeight + ((dstHeigh - srcHeight) * offset).toInt()
        mBinding.container.layoutParams = params
    }
}
