/*
 * Builds a 56 dp tall row with 16 dp side padding from layout_user_item. The icon, title and
 * subtitle come from styled attributes. The subtitle stays hidden until setSubName supplies and
 * shows one.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solsazo.hotenka.R
import app.binding.AbstractThumbnailItemBinding
import util.DimensionUtils

class UserFunctionItemView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        // The inflated root was attached to this view, so it has layout params whose height can be
        // forced here before the first layout.
        binding.root.layoutParams.height = DimensionUtils.dpToPx(56)
        setPadding(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0)

        // Indices refer to the UserFunctionItemView styleable. A missing icon gives 0, which clears the
        // image.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.UserFunctionItemView, 0, 0)
        val icon = typeArray.getResourceId(2, 0)
        val text = typeArray.getString(0)
        val subText = typeArray.getString(1)
        typeArray.recycle()

        binding.ivThumbnail.setImageResource(icon)
        binding.tvTitle.text = text
        binding.tvSubtitle.text = subText
        // Hidden even when the subText attribute is set.
        binding.tvSubtitle.visibility = View.GONE
    }
    private val binding = (LayoutInflater.from(context).let { layoutInflater ->
        DataBindingUtil.inflate<AbstractThumbnailItemBinding>(layoutInflater, R.layout.layout_user_item, this, true)
    })

    fun setSubName(name: String?) {
        // Shows the subtitle even for a null or empty name, leaving an empty subtitle view
        // visible.
        binding.tvSubtitle.text = name
        binding.tvSubtitle.visibility = View.VISIBLE
    }
}
