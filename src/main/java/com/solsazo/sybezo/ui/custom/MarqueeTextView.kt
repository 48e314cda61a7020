/*
 * Shows a single-line text view whose marquee scrolls endlessly without real focus. -1 removes the
 * repeat limit, and isFocused always returns true. The marquee runs whenever the text is wider
 * than the view.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        marqueeRepeatLimit =
            -1
        isFocusable = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setSingleLine()
        isFocusableInTouchMode = true
        setHorizontallyScrolling(true)
        isHorizontalFadingEdgeEnabled = true
    }

    override fun isFocused(): Boolean = true

}
