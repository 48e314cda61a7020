package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports each change of the soft keyboard's visibility, judged by how much of the window it covers,
 * until [owner] is destroyed.
 */
fun Activity.addOnSoftKeyBoardVisibleListener(owner: LifecycleOwner, listener: (Boolean) -> Unit) {
    val root = window.decorView
    var visible = false
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val shown = root.height - frame.bottom > root.height / 4
        if (shown != visible) {
            visible = shown
            listener(shown)
        }
    }
    root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    })
}
