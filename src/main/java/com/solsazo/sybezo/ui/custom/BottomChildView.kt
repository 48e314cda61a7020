/*
 * Builds a vertical tab item in code from styled attributes: an icon ImageView, plus a TextView
 * only when text is non-empty, both centred in a column. setSelector later toggles the icon's
 * selected state and switches the label between the normal and selected colour strings, using fake
 * bold while selected.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solsazo.hotenka.R

class BottomChildView : LinearLayout {

    /**
     * Indices refer to the BottomChildView styleable. getDimension returns pixels, so the fallbacks
     * 12, 22, 2 and 0 are raw pixel values.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomChildView, 0, 0)
        textSize = array.getDimension(7, 12f)
        iconSize = array.getDimension(0, 22f)
        iconPadding = array.getDimension(1, 2f)
        iconResId = array.getResourceId(2, 0)
        textTopMargin = array.getDimension(6, 0f)
        // text, normalColor and selectedColor stay null when their attributes are absent.
        text = array.getString(5)
        normalColor = array.getString(3)
        selectedColor = array.getString(4)

        array.recycle()

        this.gravity = Gravity.CENTER
        this.orientation = VERTICAL

        iconView = ImageView(context)
        iconView.setImageResource(iconResId)
        iconView.setPadding(
            iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt(),
            iconPadding.toInt()
        )
        // The icon row is wrap-content wide and exactly iconSize pixels tall, truncated; padding
        // sits inside that height, so 22 px with 2 px padding leaves 18 px for the image.
        var params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconSize.toInt())
        addView(iconView, params)

        if (!TextUtils.isEmpty(text)) {
            val textView = TextView(context)
            textView.text = text
            // Whenever text is set, normalColor must be a string Color.parseColor accepts, such as
            // #RRGGBB, or parseColor throws here.
            textView.setTextColor(Color.parseColor(normalColor))
            // Applied in pixels because getDimension has already converted the attribute.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = textTopMargin.toInt()
            addView(textView, params)
        }
    }

    var text: String? = null

    var normalColor: String? = null

    var selectedColor: String? = null

    var iconResId = 0

    var iconSize: Float = 0f
    var iconPadding: Float = 0f

    var textSize: Float = 0f

    var textTopMargin: Float = 0f

    lateinit var iconView: ImageView

    fun setSelector(selected: Boolean) {
        // Acts only when the label exists; an icon-only item has one child, and its selected state
        // is left unchanged.
        if (childCount == 2) {
            getChildAt(0).isSelected = selected
            (getChildAt(1) as TextView).apply {
                setTextColor(if (selected) Color.parseColor(selectedColor) else Color.parseColor(normalColor))
                paint.isFakeBoldText = selected
            }
        }
    }
}
