/*
 * Builds a two-state subscribe control. firstText, shown when not subscribed, calls onSubscribe,
 * and secondText, shown when subscribed, calls onUnsubscribe. Clicks only invoke the callbacks;
 * the caller must call setSubscribed to switch the visible text.
 */
package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.AbstractTwoTextBinding
import com.solsazo.hotenka.R

class UserDetailSubscribeButton : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // binding's initializer runs before this body, so the views exist here; a null callback
        // makes the click do nothing.
        binding.apply {
            firstText.setOnClickListener { onSubscribe?.invoke() }
            secondText.setOnClickListener { onUnsubscribe?.invoke() }
        }
        setSubscribed(false)
    }

    private val binding = (LayoutInflater.from(context).let { layoutInflater ->
        DataBindingUtil.inflate<AbstractTwoTextBinding>(layoutInflater, R.layout.layout_user_detail_subscribe_button, this, true)
    })

    var onSubscribe: (() -> Unit)? = null
    var onUnsubscribe: (() -> Unit)? = null

    /**
     * After each call exactly one of the two texts is visible.
     */
    fun setSubscribed(subscribed: Boolean) {
        if (subscribed) {
            binding.secondText.visibility = View.VISIBLE
            binding.firstText.visibility = View.GONE
        } else {
            binding.secondText.visibility = View.GONE
            binding.firstText.visibility = View.VISIBLE
        }
    }
}
