/*
 * Wraps a banner ad slot that shows a placeholder until an ad view arrives. The constructor
 * inflates banner_ad_container as the first child. The addView override hides that placeholder's
 * text and image as soon as a second child is added.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solsazo.hotenka.R
import util.DimensionUtils

class BannerAdContainer : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Keeps the horizontal padding from XML and sets 8 dp at top and bottom.
        this.setPadding(paddingLeft, DimensionUtils.dpToPx(8), paddingRight, DimensionUtils.dpToPx(8))
        addView(LayoutInflater.from(context).inflate(R.layout.banner_ad_container, this, false))
        setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * The ViewGroup addView overloads all end here; the constructor's own addView runs with zero
     * children, so the placeholder stays visible until a real child follows it.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Hide the placeholder once a real ad view is added next to it
        if (childCount == 1) {
            findViewById<View>(R.id.tv_ad_content).visibility = View.GONE
            findViewById<View>(R.id.iv_ad_placeholder).visibility = View.GONE
        }
        super.addView(child, index, params)
    }
}
