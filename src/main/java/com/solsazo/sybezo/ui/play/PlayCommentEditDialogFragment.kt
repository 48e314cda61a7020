/*
 * Provides a bottom-sheet editor for writing a comment. initData reads songId and songType from
 * the arguments, with -1 and empty as fallbacks. initView routes Done to a ClickHandler with index
 * 6, and enables Done only while the text is non-empty. It also focuses the input field, opens the
 * soft keyboard, and closes the sheet on Cancel.
 */
package com.solsazo.sybezo.ui.play

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import app.binding.AbstractCommentEditBinding
import app.ui.clicks.ClickHandler
import dagger.hilt.android.AndroidEntryPoint
import com.solsazo.hotenka.R

/**
 * 评论编辑
 */
@AndroidEntryPoint
class PlayCommentEditDialogFragment: Hilt_PlayCommentEditDialogFragment<AbstractCommentEditBinding>() {

    @JvmField
    var songId: Int = -1
    @JvmField
    var songType: String = ""

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initData() {
        songId = arguments?.getInt("songId") ?: -1
        songType = arguments?.getString("songType") ?: ""
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding.tvDone.setOnClickListener(ClickHandler(this, 6))

        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Emptying the field disables Done again, so Done is available only while text
                // exists.
                mBinding.tvDone.available = s.isNotEmpty()
            }
        })
        // Both focus flags are set first so the requestFocus call that follows can take effect.
        mBinding.etComment.isFocusable = true
        mBinding.etComment.isFocusableInTouchMode = true
        mBinding.etComment.requestFocus()
        // The keyboard request is posted so it runs after the view is attached; a request made
        // earlier can be ignored.
        mBinding.etComment.post {
            val imm = mBinding.etComment.context
                .getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.showSoftInput(mBinding.etComment, 0)
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_comment_edit_dialog

    override fun isBottomSheet(): Boolean = true

}
