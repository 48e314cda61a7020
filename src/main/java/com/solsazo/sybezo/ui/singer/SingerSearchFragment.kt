/*
 * Singer search screen: a search field with a clear button above a result list. initView applies
 * immersive and keyboard settings, focuses the field and opens the soft keyboard, then wires the
 * back button, clear button, editor action and result clicks. Each edit updates the clear button
 * and cancels searchJob, so a job still running for older text is stopped.
 */
package com.solsazo.sybezo.ui.singer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchBinding
import app.listeners.CallbackDispatcher
import app.widget.OnClickDispatcher
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.logic.bean.SingerInfo
import dagger.hilt.android.AndroidEntryPoint
import editor.EditorActionHandler
import immersion.ImmersionHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.listeners2.FragmentClickListener
import app.singer.SingerListAdapter
import user.CountdownController

@AndroidEntryPoint
class SingerSearchFragment : Hilt_SingerSearchFragment<SearchBinding>() {

    val searchAdapter = SingerListAdapter(arrayListOf())

    @Inject
    lateinit var userManager: CountdownController

    /**
     * Nullable; the safe-call cancel in afterTextChanged does nothing while it is null.
     */
    var searchJob: Job? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_singer_search

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The toolbar is registered as the title bar before the immersion builder below is set up.
        ImmersionHelper.setTitleBar(this, mBinding.toolbar)
        // 沉浸式
        val immersion = ImmersionHelper.with(this)
        immersion.keyboardMode(5)
        immersion.keyboardEnable(true)
        immersion.init()

        // navigation
        mBinding.backButton.setOnClickListener(FragmentClickListener(this, 20))

        mBinding.searchList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchList.adapter = searchAdapter

        // search
        mBinding.clearButton.visibility = View.GONE
        mBinding.etSearch.run {
            // Focusability is set first because requestFocus returns false for a view that cannot
            // take focus.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()

            val inputManager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is opened right away, so typing can start without a tap.
            inputManager.showSoftInput(mBinding.etSearch, 0)
        }
        mBinding.clearButton.setOnClickListener(OnClickDispatcher(this, 14))
        // Only afterTextChanged acts; the other two callbacks are required by the interface.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // The clear button is visible exactly when the field has text, e.g. deleting the
                // last character hides it.
                if (s.isNotEmpty()) {
                    mBinding.clearButton.visibility = View.VISIBLE
                } else {
                    mBinding.clearButton.visibility = View.GONE
                }
                // Every edit, including clearing, cancels the pending job.
                searchJob?.cancel()
            }
        })
        mBinding.etSearch.setOnEditorActionListener(EditorActionHandler(this, 2))

        // singer list
        searchAdapter.setOnItemChildClickListener(CallbackDispatcher(this, 9)::onItemClick)
    }

    fun hideKeyboard() {
        val view = mBinding.etSearch
        // Nullable cast, so no service means nothing is hidden; the field's window token picks the
        // window whose keyboard closes.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            val windowToken = view.windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    // A header view shifts list positions by one
    fun notifySubscribeChanged(singer: SingerInfo) {
        // indexOf depends on SingerInfo equality; the payload is passed to the adapter's
        // payload-aware bind for that row.
        val index = searchAdapter.data.indexOf(singer)
        searchAdapter.notifyItemChanged(
            index + if (searchAdapter.hasHeaderLayout()) 1 else 0,
            "update_subscribe"
        )
    }
}
