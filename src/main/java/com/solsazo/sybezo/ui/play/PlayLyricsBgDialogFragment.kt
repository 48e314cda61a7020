/*
 * Bottom sheet for choosing a lyrics background: it lists small thumbnails, reports the large
 * drawable for the tapped position through onBgSelected, and reports again on dismiss using the
 * adapter's bgName. Both reports go through the same callback, told apart by the isDefault flag,
 * which is true for a tap and false on dismiss.
 */
package com.solsazo.sybezo.ui.play

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.LyricsBgDialogBinding
import androidx.core.os.bundleOf
import app.ui.LyricsBgAdapter
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseDialogFragment
import util.EventLogger

class PlayLyricsBgDialogFragment : BaseDialogFragment<LyricsBgDialogBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_play_lyrics_bg_dialog

    override fun isBottomSheet(): Boolean =
        true

    @JvmField
    var onBgSelected: ((bgResId: Int, isDefault: Boolean) -> Unit)? = null
    @JvmField
    var bgAdapter: LyricsBgAdapter? = null
    private lateinit var bgList: List<Int>
    lateinit var bgBigList: List<Int>

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Position 0 holds 0 instead of a drawable, so both lists have 13 entries and index i in
        // one matches index i in the other.
        bgList = listOf(
            0,
            R.drawable.image_lyrics_bg_1, R.drawable.image_lyrics_bg_2, R.drawable.image_lyrics_bg_3, R.drawable.image_lyrics_bg_4, R.drawable.image_lyrics_bg_5,
            R.drawable.image_lyrics_bg_6, R.drawable.image_lyrics_bg_7, R.drawable.image_lyrics_bg_8, R.drawable.image_lyrics_bg_9, R.drawable.image_lyrics_bg_10,
            R.drawable.image_lyrics_bg_11, R.drawable.image_lyrics_bg_12
        )

        bgBigList = listOf(
            0,
            R.drawable.image_lyrics_bg_big_1, R.drawable.image_lyrics_bg_big_2, R.drawable.image_lyrics_bg_big_3, R.drawable.image_lyrics_bg_big_4, R.drawable.image_lyrics_bg_big_5,
            R.drawable.image_lyrics_bg_big_6, R.drawable.image_lyrics_bg_big_7, R.drawable.image_lyrics_bg_big_8, R.drawable.image_lyrics_bg_big_9, R.drawable.image_lyrics_bg_big_10,
            R.drawable.image_lyrics_bg_big_11, R.drawable.image_lyrics_bg_big_12
            )

        bgAdapter = LyricsBgAdapter(bgList, bgBigList)
        binding.bgRecyclerView.adapter = bgAdapter

        // Taking position 3 as an example, the adapter marks 3 as selected, redraws all rows, and
        // reports image_lyrics_bg_big_3; position 0 reports 0.
        bgAdapter?.setOnItemClickListener { _, _, position ->
            bgAdapter?.selectedPosition = position
            bgAdapter?.notifyDataSetChanged()
            onBgSelected?.invoke(bgBigList[position], true)
            // The chosen position is logged as the event value.
            EventLogger.logEvent("play_lyrics_bg", bundleOf("value" to position))
        }

        binding.closeButton.setOnClickListener(OnClickDispatcher(this, 7))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later dismiss handling cannot call into a caller whose view is gone.
        onBgSelected = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val context = this.requireContext()
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        val resId = context.resources.getIdentifier(bgAdapter?.bgName, "drawable", context.packageName)

        onBgSelected?.invoke(resId, false)
    }

}
