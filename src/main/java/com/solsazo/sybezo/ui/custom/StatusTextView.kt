/*
 * Shows text with two looks, available and unavailable, each read from styled attributes.
 * Assigning available reapplies text colour, background and fake bold through updateStyle.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solsazo.hotenka.R

class StatusTextView : AppCompatTextView {

    /**
     * The initializer writes the field without running the setter, so the constructor calls
     * updateStyle itself.
     */
    var available = false
        set(value) {
            field = value
            updateStyle()
        }

    private var unavailableFakeBold = true

    private var availableBackgroundRes = 0
    private var unavailableBackgroundRes = 0

    private var availableTextColor = 0
    private var unavailableTextColor = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Indices refer to the StatusTextView styleable. A background of 0 means none is set.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StatusTextView)
        availableBackgroundRes =
            array.getResourceId(1, 0)
        unavailableBackgroundRes =
            array.getResourceId(3, 0)

        availableTextColor =
            array.getColor(
                2,
                Color.parseColor("#FFFFFFFF")
            )
        unavailableTextColor =
            array.getColor(
                5,
                Color.parseColor("#FF666666")
            )
        unavailableFakeBold =
            array.getBoolean(4, true)
        array.recycle()

        // Applies the unavailable look, since available starts false.
        updateStyle()
    }

    private fun updateStyle() {
        if (available) {
            setTextColor(availableTextColor)
            // A zero resource leaves the current background in place, so switching to unavailable
            // with only an available background set keeps that background.
            if (availableBackgroundRes != 0) setBackgroundResource(availableBackgroundRes)
            // Available text is always fake bold; unavailable text follows the attribute, true by
            // default.
            paint.isFakeBoldText = true
        } else {
            setTextColor(unavailableTextColor)
            if (unavailableBackgroundRes != 0)
                setBackgroundResource(unavailableBackgroundRes)
            paint.isFakeBoldText = unavailableFakeBold
        }
    }
}
