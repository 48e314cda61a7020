/*
 * A bottom-sheet dialog that asks for a new playlist name and saves it. initView focuses the name
 * field and opens the keyboard. A text watcher keeps the clear icon and the done control in step
 * with whether the field holds text. createPlaylist trims the name and rejects a blank one with a
 * toast. Otherwise it shows a loading dialog and saves through the view model; on success it posts
 * EVENT_USER_UPDATE_PLAYLIST and dismisses itself. onDestroyView hides the keyboard again.
 */
package com.solsazo.sybezo.ui.playlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.AbstractPlaylistNameBinding
import app.listeners2.FragmentClickListener
import editor.EditorActionHandler
import app.ads3.ToastHelper
import app.ui.clicks.ClickHandler
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaylistCreateDialogFragment() :
    Hilt_PlaylistCreateDialogFragment<AbstractPlaylistNameBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_playlist_create_dialog
    }

    override fun isBottomSheet(): Boolean =
        true

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The field is made focusable, including in touch mode, before requestFocus so that the
        // focus request can succeed and the keyboard has a target.
        mBinding.etPlaylistName.setFocusable(true)
        mBinding.etPlaylistName.setFocusableInTouchMode(true)
        mBinding.etPlaylistName.requestFocus()
        // Posting defers showSoftInput until the view is attached and laid out; if called at once,
        // the input method may not yet accept the view.
        mBinding.etPlaylistName.post {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(mBinding.etPlaylistName, 0)
        }
        mBinding.tvCancel.setOnClickListener(FragmentClickListener(this, 11))
        // The clear icon starts hidden to match the empty field, and afterTextChanged toggles it
        // from then on.
        mBinding.ivCancelInput.setVisibility(View.GONE)
        mBinding.ivCancelInput.setOnClickListener(OnClickDispatcher(this, 10))
        mBinding.etPlaylistName.addTextChangedListener(object : TextWatcher {
            public override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            public override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            @SuppressLint("SetTextI18n")
            public override fun afterTextChanged(s: Editable) {
                // This length is untrimmed, so a name of only spaces enables done, but the trim in
                // createPlaylist still rejects it with the empty-name toast.
                if (s.length > 0) {
                    mBinding.ivCancelInput.setVisibility(View.VISIBLE)
                    mBinding.tvDone.available = true
                } else {
                    mBinding.ivCancelInput.setVisibility(View.GONE)
                    mBinding.tvDone.available = false
                }
            }
        })
        mBinding.etPlaylistName.setOnEditorActionListener(EditorActionHandler(this, 0))
        mBinding.tvDone.setOnClickListener(ClickHandler(this, 12))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the keyboard through the field's window token so it does not stay open after the
        // sheet closes.
        val editText = mBinding.etPlaylistName
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        if (imm != null) {
            (imm as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    fun createPlaylist() {
        // Trimming turns input such as "   " into an empty string, which takes the toast branch
        // and never reaches the view model.
        val name = mBinding.etPlaylistName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastHelper.showToast(getString(R.string.playlist_name_not_empty))
            return
        }
        this.showLoadingDialog(false)
        viewModel.saveUserPlaylist(name, null, null, null)
            .onSuccess { _ ->
                hideLoadingDialog()
                // PlaylistDetailByUserCreateFragment observes this same key, so posting it after a
                // save lets that screen react to the new playlist.
                LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
                dismiss()
            }
            .onError { _, msg ->
                hideLoadingDialog()
                ToastHelper.showToast(msg)
            }
    }
}
