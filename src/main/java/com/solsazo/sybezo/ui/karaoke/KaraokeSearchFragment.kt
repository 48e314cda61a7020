/*
 * Searches karaoke songs by keyword. On open, the input takes focus and the soft keyboard is
 * shown. Pressing the keyboard's search action with non-empty text hides the keyboard and calls
 * search, which shows loading and then fills the adapter with the first page of results, or shows
 * the empty or error state. searchJob keeps the scope of the latest request, and any edit to the
 * text cancels it. Focus and keyboard are kept in step: losing focus hides the keyboard, and a
 * hidden keyboard clears focus.
 */
package com.solsazo.sybezo.ui.karaoke

import com.solsazo.sybezo.ui.base.BaseFragment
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
import app.binding.SearchBindingBase
import app.itemclick.ItemClickListener
import app.listeners2.ClickDispatcher
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import karaoke.SongListAdapter
import kotlinx.coroutines.Job
import keyboard.addOnSoftKeyBoardVisibleListener

@AndroidEntryPoint
class KaraokeSearchFragment : BaseFragment<SearchBindingBase>() {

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
        mBinding.listView.adapter = adapter

        // Starts hidden; afterTextChanged shows it once the input has text and hides it again when
        // the input is empty.
        mBinding.cancelIcon.isGone = true
        mBinding.searchInput.isFocusable = true
        mBinding.searchInput.isFocusableInTouchMode = true
        mBinding.searchInput.requestFocus()
        mBinding.searchInput.context
            .getSystemService(Context.INPUT_METHOD_SERVICE).let {
                it as InputMethodManager
                it.showSoftInput(mBinding.searchInput, 0)
            }
        mBinding.cancelIcon.setOnClickListener{
            mBinding.searchInput.setText("")
        }
        mBinding.cancelIcon.setOnClickListener(ClickDispatcher(this, 3))
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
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
                if (s.isNotEmpty()) {
                    mBinding.cancelIcon.isVisible = true
                } else {
                    mBinding.cancelIcon.isGone = true
                }

                // Any edit, including clearing the field, cancels the job of the last search. The
                // list itself is not cleared here.
                searchJob?.cancel()

            }
        })
        mBinding.searchInput.setOnEditorActionListener(object :
            TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // The search action is always consumed, even when the text is empty, in which case
                // no search runs. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (v != null && v.text.isNotEmpty()){
                        hideKeyboard()
                        search(v.text.toString())
                    }
                    return true
                }
                return false
            }

        })
        mBinding.searchInput.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Together with the keyboard listener below, this keeps focus and keyboard in step
                // in both directions.
                if (!hasFocus) {
                    hideKeyboard()
                }
            }
        })
        // Tied to viewLifecycleOwner, so the listener lives only as long as this fragment's view.
        requireActivity().addOnSoftKeyBoardVisibleListener(viewLifecycleOwner) { visible ->
            if (!visible) {
                mBinding.searchInput.clearFocus()
            }
        }

        adapter.onItemClickListener = ItemClickListener(adapter, this, 7)
    }

    /**
     * Always asks for page 1 with 20 results; nothing here loads later pages.
     */
    fun search(keyword: String) {
        mBinding.multipleStatusView.showLoading()
        // The request's scope is stored as the Job, so afterTextChanged can cancel it.
        searchJob = viewModel.searchKaraoke(1, 20, keyword).apply {
            onSuccess = {
                adapter.setList(it.records)
                if (it.records.isEmpty()) mBinding.multipleStatusView.showEmpty() else mBinding.multipleStatusView.showContent()
            }
            onError = { _, _ -> mBinding.multipleStatusView.showError() }
        }.scope
    }

    fun hideKeyboard(){
        mBinding.searchInput.context
            .getSystemService(Context.INPUT_METHOD_SERVICE).let {
                // The nullable cast lets a missing input method service skip the hide call.
                it as InputMethodManager?
                it?.hideSoftInputFromWindow(mBinding.searchInput.windowToken, 0)
            }
    }

    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_karaoke_search
    }

    /**
     * Null until the first search, so an edit before any search cancels nothing.
     */
    private var searchJob: Job? = null

    companion object{
        const val defaultPosition = 0
    }

    /**
     * Built when the fragment is constructed and attached in initView, so search can fill it at
     * any point after the view exists.
     */
    private val adapter: SongListAdapter = SongListAdapter(mutableListOf())

}
