/*
 * Routes each ValueAnimator frame by type. Type 0 casts the target to b_2 and hands it the
 * animated Float. Any other type expects a MainActivity and uses the animated Int as the height of
 * its expand layout.
 */
package animation

import android.animation.ValueAnimator
import com.google.android.exoplayer2.ui.b_2
import com.solsazo.sybezo.ui.MainActivity

/**
 *  动画属性 更新
 * */
class AnimatedUpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0-> {
                (target as b_2).E = animation.animatedValue as Float
                target.invalidate(target.a)
            }
            else->{
                val value = animation.animatedValue as Int
                val layoutParams = (target as MainActivity).binding.expandLayout.layoutParams
                layoutParams.height = value
                // Assigning the params back is what makes the view apply the new height. Changing
                // the height field on the shared object alone does not request a new layout.
                target.binding.expandLayout.layoutParams = layoutParams
            }
        }
    }
}
