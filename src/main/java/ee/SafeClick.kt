package ee

import android.os.SystemClock
import android.view.View

fun View.onSafeClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}
