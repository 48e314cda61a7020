package com.solsazo.sybezo.ui.karaoke

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import binding.KaraokeSearchBinding
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import karaoke.SongListAdapter
import kotlinx.coroutines.Job
import util.observeKeyboardVisibility

@AndroidEntryPoint
class KaraokeSearchFragment : BaseFragment<KaraokeSearchBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.titleLayout)
        ImmersionHelper.with(this).apply {
            barParams.keyboardMode = 5
            keyboardEnable(true)
            init()
        }
        mBinding.backButton.setOnClickListener {
            hideKeyboard()
            parentFragmentManager.popBackStack()
        }
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        adapter.menu.isEnabled = false
        mBinding.listView.adapter = adapter

        mBinding.cancelIcon.isGone = true
        mBinding.etSearch.isFocusable = true
        mBinding.etSearch.isFocusableInTouchMode = true
        // Focus is requested before showSoftInput, so the keyboard opens on the search field as
        // the screen appears.
        mBinding.etSearch.requestFocus()
        mBinding.etSearch.context
            .getSystemService(Context.INPUT_METHOD_SERVICE).let {
                it as InputMethodManager
                it.showSoftInput(mBinding.etSearch, 0)
            }
        mBinding.cancelIcon.setOnClickListener{
            // Clearing the text runs afterTextChanged, which hides this icon again.
            mBinding.etSearch.setText("")
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The clear icon is visible only while the field holds text.
                if (s.isNotEmpty()) {
                    mBinding.cancelIcon.isVisible = true
                } else {
                    mBinding.cancelIcon.isGone = true
                }

                // Each edit cancels any pending searchJob.
                searchJob?.cancel()

            }
        })
        mBinding.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // The search action is always consumed, even on empty text. The keyboard hides
                // only when there is text. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (v != null && v.text.isNotEmpty()){
                        hideKeyboard()
                    }
                    return true
                }
                return false
            }

        })
        mBinding.etSearch.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
        })
        // A closed keyboard clears focus. The focus listener then calls hideKeyboard, which has
        // nothing left to hide.
        requireActivity().observeKeyboardVisibility { visible ->
            if (!visible) {
                mBinding.etSearch.clearFocus()
            }
        }

        adapter.onItemClickListener = object : BaseAdapter.OnItemClickListener {
            override fun <VH : BaseViewHolder<*>, T : BaseItemProvider.BaseProviderData<*>> onClick(
                viewModel: VH,
                mProviderData: T,
                position: Int
            ) {
                viewModel as SongItemViewProvider.ViewHolder
                mProviderData as SongItemViewProvider.ProviderData
                loadingDialog.show()
                recordPlayerContainer.playerTransfer?.playOnSearch(viewModel.data,mProviderData.song){
                    loadingDialog.dismiss()
                    // The result may be null, in which case the heart icon is left as it was. A
                    // likedStatus of 0 shows icon_like; any other value shows icon_dislike.
                    it?.let {
                        viewModel.mBinding.heartIcon.setImageResource(
                            if (it.likedStatus == 0) R.drawable.icon_like else R.drawable.icon_dislike
                        )
                    }
                }
            }
        }
    }

    fun hideKeyboard(){
        mBinding.etSearch.context
            .getSystemService(Context.INPUT_METHOD_SERVICE).let {
                // Cast as nullable, so a missing service skips the hide call instead of throwing.
                it as InputMethodManager?
                it?.hideSoftInputFromWindow(mBinding.etSearch.windowToken, 0)
            }
    }

    /**
     * Nothing is loaded up front; the list only fills from search.
     */
    override fun onLoadData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_search
    }

    private var searchJob: Job? = null

    companion object{
        const val defaultPosition = 0
    }

    private val adapter: SongListAdapter = SongListAdapter(mutableListOf())

}
