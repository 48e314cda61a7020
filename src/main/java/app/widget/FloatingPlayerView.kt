/*
 * A floating overlay view that the user drags around the screen by changing its
 * WindowManager.LayoutParams x and y, kept inside the screen bounds. On the first move of a drag
 * it adds a full-width strip window at the bottom of the screen. While the finger moves, the
 * strip's background shows whether a release would remove the view. On release, a position near
 * the bottom removes this view, the strip is always taken down, and a press shorter than 120 ms
 * brings the app's task to the front. The view must be attached through WindowManager with
 * WindowManager.LayoutParams, because its layoutParams are cast to that type.
 */
package app.widget

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import util.DimensionUtils
import com.solsazo.hotenka.R
import com.solsazo.sybezo.MusicApp

class FloatingPlayerView @JvmOverloads constructor(context: Context) :
    FrameLayout(context, null) {
    /**
     * Read once from the application context on first use, so later rotations are not reflected.
     */
    private val screenWidth by lazy {
        MusicApp.context.resources.displayMetrics.widthPixels
    }
    /**
     * Real metrics cover the whole physical display, system bars included. The value is cached on
     * first use.
     */
    private val screenHeight by lazy {
        val metrics = DisplayMetrics()
        val littersDisplay =
            MusicApp.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        littersDisplay.defaultDisplay.getRealMetrics(metrics)
        metrics.heightPixels
    }
    /**
     * Raw screen coordinates of the previous event, used as the baseline for each move delta.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * When false, touches fall through to the default FrameLayout handling.
     */
    var draggable: Boolean = true //视频是否能拖动
    private var touchDownTime: Long = 0
    private var windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Inflated on the first drag and reused by later drags.
     */
    private var removeView: View? = null
    private var removeViewAdded = false // 删除浮窗是否已经添加到桌面

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!draggable) {
            return super.onTouchEvent(event)
        }
        if (event == null) {
            // A null event is consumed without doing anything.
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                touchDownTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                // Previous minus current, so subtracting it follows the finger. For example,
                // moving from 500 to 530 gives -30, and x grows by 30.
                val deltaX = lastTouchX - event.rawX.toInt()
                val deltaY = lastTouchY - event.rawY.toInt()
                val layoutParams = layoutParams as WindowManager.LayoutParams
                layoutParams.x = (layoutParams.x - deltaX).coerceAtLeast(0)
                layoutParams.y = (layoutParams.y - deltaY).coerceAtLeast(0)
                // 边界检测
                if (layoutParams.x > screenWidth - width) {
                    layoutParams.x = screenWidth - width
                }
                if (layoutParams.y > screenHeight - height) {
                    layoutParams.y = screenHeight - height
                }
                windowManager.updateViewLayout(this, layoutParams)
                // The baseline is updated only after the layout is applied, so each move adds only
                // its own step.
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                // The flag keeps the strip from being added again on every move event of the same
                // drag.
                if (!removeViewAdded) {
                    // 显示删除窗口
                    removeViewAdded = true
                    if (removeView == null) {
                        // 加载删除提示浮窗
                        removeView = LayoutInflater
                            .from(context)
                            .inflate(R.layout.view_ytb_floting_remove, null, false)
                    } else if (removeView!!.parent != null) {
                        try {
                            removeViewAdded = false
                            windowManager.removeView(removeView)
                        } catch (_: Exception) {
                        }
                    }
                    // Full width, 120dp tall and not focusable. TYPE_PHONE is used below Android O
                    // and TYPE_APPLICATION_OVERLAY from O on.
                    val deleteParams =
                        WindowManager.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DimensionUtils.dpToPx(120),
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                WindowManager.LayoutParams.TYPE_PHONE
                            } else {
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            },
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
                            PixelFormat.TRANSLUCENT
                        )
                    // 显示WindowManagerView
                    deleteParams.gravity = Gravity.BOTTOM
                    // A failed add, for example without overlay permission, is ignored and
                    // dragging goes on without the strip.
                    try {
                        windowManager.addView(removeView, deleteParams)
                    } catch (_: Exception) {
                    }
                }
                // Swaps between two backgrounds on every move to show whether a release here would
                // remove the view.
                if (isNearRemoveArea()) {
                    removeView?.findViewById<View>(R.id.fl_remove_view)
                        ?.setBackgroundResource(R.drawable.shape_ytb_remove_view_delete_bg)
                } else {
                    removeView?.findViewById<View>(R.id.fl_remove_view)
                        ?.setBackgroundResource(R.drawable.shape_ytb_remove_view_default_bg)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 删除悬浮窗
                if (isNearRemoveArea()) {
                    try {
                        windowManager.removeView(this)
                    } catch (_: Exception) {
                    }
                }
                try {
                    // The flag is reset before the strip is removed, so the next drag adds the
                    // strip again even if removal throws.
                    removeViewAdded = false
                    windowManager.removeView(removeView)
                } catch (_: Exception) {
                }
                // A tap is judged only by time from down to up (under 120 ms), not by distance
                // moved.
                if (System.currentTimeMillis() - touchDownTime < 120) {
                    // 强制移动到前台
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                    // Looks at up to 20 running tasks and brings the first one whose top activity
                    // belongs to this package to the front. Newer platforms limit getRunningTasks
                    // to the caller's own tasks.
                    for (task in activityManager.getRunningTasks(20)) {
                        if (task.topActivity?.packageName == context.packageName) {
                            activityManager.moveTaskToFront(task.id, 0)
                            return true
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * 悬浮窗是否离删除区域很近
     */
    private fun isNearRemoveArea(): Boolean {
        // The view counts as near when its bottom edge passes 100dp above the screen bottom. For
        // example, with a 2000 px screen and 100dp at 300 px, y 1500 plus height 250 gives 1750,
        // which is over 1700.
        val layoutParams = layoutParams as WindowManager.LayoutParams
        return layoutParams.y + this.height > screenHeight - DimensionUtils.dpToPx(100)
    }
}
