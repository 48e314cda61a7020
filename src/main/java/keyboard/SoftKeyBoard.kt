package keyboard

import android.app.Activity
import android.graphics.Rect

/** Reports each change of the soft keyboard's visibility, judged by how much of the window it covers. */
fun Activity.addOnSoftKeyBoardVisibleListener(listener: (Boolean) -> Unit) {
    val root = window.decorView
    var visible = false
    root.viewTreeObserver.addOnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val shown = root.height - frame.bottom > root.height / 4
        if (shown != visible) {
            visible = shown
            listener(shown)
        }
    }
}
