/*
 * Converts dp to pixels by the system density; the Int versions round to nearest, so 3 dp at
 * density 1.5 gives 5.
 */
package util

import android.content.res.Resources

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dpF(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
