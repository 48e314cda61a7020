package com.solsazo.sybezo.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.SongListBaseBinding
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R

class PlaylistMineLayout : LinearLayout {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = VERTICAL
        // binding is initialized before this body runs. Each click on the header flips attached,
        // which starts as true.
        binding.functionContainer.setOnClickListener(OnClickDispatcher(this, 0))
    }

    /**
     * Inflated attached to this layout, so the bound views are children of it.
     */
    val binding = (LayoutInflater.from(context).let { layoutInflater ->
        DataBindingUtil.inflate<SongListBaseBinding>(
            layoutInflater,
            R.layout.layout_mine_playlist,
            this,
            true
        )
    })

    var attached = true
}
