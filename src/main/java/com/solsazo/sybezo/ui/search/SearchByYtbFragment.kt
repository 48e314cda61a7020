/*
 * Searches YouTube videos by keyword and shows the results in a paged list, with per-user search
 * history and hot-word suggestions shown while the box is empty. The keyboard action, the search
 * icon, retry, suggestion taps and history taps all call performSearch. It saves the keyword to
 * LitePal history, reloads the history list, runs SearchHelper.searchFor on the io scheduler, and
 * on success swaps the history panel for the result list. The keyword and nextPage it stores are
 * what the load-more listener reuses to fetch further pages. searchDisposable tracks the running
 * request so that text edits and view destruction can cancel it.
 */
package com.solsazo.sybezo.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.HotWordAdapter
import adapter.SearchHistoryAdapter
import adapter.SearchResultAdapter
import app.binding.SearchBinding3
import navigation.NavigationUtil
import app.search2.YtbSearchListToken
import app.sybezo.dispatch.ViewClickHandler
import app.task.CallbackAdapter
import app.ui.clicks.ClickHandler
import com.google.gson.Gson
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.bean.db.SearchHistoryDB
import dagger.hilt.android.AndroidEntryPoint
import extractor.SearchHelper
import immersion.ImmersionHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import keyboard.addOnSoftKeyBoardVisibleListener
import org.litepal.LitePal
import org.schabi.newpipe.extractor.Page
import org.schabi.newpipe.extractor.ServiceList
import app.ads3.ToastHelper
import user.CountdownController

/**
 * 通过YouTube搜索
 *
 */
@AndroidEntryPoint
class SearchByYtbFragment : Hilt_SearchByYtbFragment<SearchBinding3>() {
    val resultAdapter = SearchResultAdapter(mutableListOf())
    val historyAdapter = SearchHistoryAdapter(mutableListOf())
    val suggestionAdapter = HotWordAdapter(mutableListOf())
    /**
     * Keyword of the last search started. Load-more pages query this value, not the current text
     * in the box, so editing the box does not change which results are paged.
     */
    private var keyword = ""
    /**
     * The request started most recently, either a first search or a load-more. It is disposed when
     * the text changes and in onDestroyView so that a late result does not touch the views.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Continuation from the last search result. Null means there are no further pages.
     */
    var nextPage: Page? = null

    @Inject
    lateinit var userManager: CountdownController
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_ytb
    }

    override fun initData() {
        viewModel.requestYtbHotWords()
            .onSuccess {
                suggestionAdapter.setList(it)
                // The hot section stays hidden when no hot words come back.
                mBinding.searchHistory.llHot.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            .onError(null)

        loadSearchHistory()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.llTitle)
        // Results, hot words and history are hidden here. The result list shows after a successful
        // search, and the other two show when their lists have entries.
        mBinding.rvResult.visibility = View.GONE
        mBinding.searchHistory.llHot.visibility = View.GONE
        mBinding.searchHistory.llSearchHistory.visibility = View.GONE
        mBinding.searchHistory.rvSearchHistory.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchHistory.rvSearchHistory.adapter = historyAdapter
        mBinding.searchHistory.rvHot.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchHistory.rvHot.adapter = suggestionAdapter
        mBinding.rvResult.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvResult.adapter = resultAdapter

        suggestionAdapter.setOnItemClickListener { _, _, position ->
            mBinding.etSearch.setText(suggestionAdapter.getItem(position).keywords)
            performSearch()
        }
        // Load-more ends at once until a search has returned a next page.
        resultAdapter.loadMoreModule.setOnLoadMoreListener {
            if (nextPage != null) {
                // Fetches the page after nextPage using the same keyword, video filter and
                // relevance sort as the first search. A failure marks load-more as failed on the
                // adapter.
                searchDisposable = SearchHelper.getMoreSearchItems(ServiceList.YouTube.serviceId, keyword, mutableListOf("videos"), "relevance", nextPage!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CallbackAdapter(this, 14)::accept) { resultAdapter.loadMoreModule.loadMoreFail() }
            } else {
                resultAdapter.loadMoreModule.loadMoreEnd()
            }
        }


        // Returning true consumes every editor action whatever its id, and each one starts a
        // search.
        mBinding.etSearch.setOnEditorActionListener { _, _, _ ->
            performSearch()
            true
        }
        mBinding.searchHistory.tvDeleteAll.setOnClickListener {
            //清空历史记录
            LitePal.deleteAll(SearchHistoryDB::class.java, "user_uid = ?", userManager.uid)
            loadSearchHistory()
        }
        mBinding.searchHistory.tvDeleteDone.setOnClickListener {
            resetHistoryView()
        }
        mBinding.searchHistory.tvDeleteHistory.setOnClickListener(ClickHandler(this, 19))
        mBinding.ivCancelInput.setOnClickListener(ViewClickHandler(this, 18))
        resetHistoryView()

        historyAdapter.setOnItemClickListener { _, _, position ->
            val history = historyAdapter.getItem(position)
            if (historyAdapter.isEditMode) {
                // In edit mode a tap deletes every stored row for this user with that keyword
                // instead of searching.
                LitePal.deleteAll(SearchHistoryDB::class.java, "user_uid = ? and search_keyword = ?", userManager.uid, history.search_keyword)
                loadSearchHistory()
            } else {
                mBinding.etSearch.setText(history.search_keyword)
                performSearch()
            }
        }

        //放大镜的点击事件
        mBinding.ivSearchIcon.visibility = View.GONE
        mBinding.ivSearchIcon.setOnClickListener {
            performSearch()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // Non-empty text shows the search icon. Clearing the box brings back the history
                // panel and hides the results list without clearing the adapter.
                if (s.isNotEmpty()){
                    mBinding.ivSearchIcon.visibility = View.VISIBLE
                }else{
                    mBinding.ivSearchIcon.visibility = View.GONE
                    mBinding.statusView.showContent()
                    mBinding.searchHistory.root.visibility = View.VISIBLE
                    mBinding.rvResult.visibility = View.GONE
                }
                // Any edit cancels a search still in flight, so its result cannot replace the
                // panel after the text has changed.
                if (searchDisposable != null && !searchDisposable!!.isDisposed){
                    searchDisposable?.dispose()
                }
            }
        })

        //搜索结果的点击事件
        resultAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // WebFragment reads this url argument and loads it.
            bundle.putString("url", resultAdapter.getItem(position).url)
            NavigationUtil.navigate(requireActivity(), R.id.webFragment, bundle)
        }

        //搜索失败的点击事件
        mBinding.statusView.setOnRetryClickListener({
            performSearch()
        })

        //获得焦点控制键盘显隐性
        mBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(v, 0)
            }
        }
        // When the soft keyboard closes, the box loses focus, so the next tap into it fires the
        // focus listener above and shows the keyboard again.
        requireActivity().addOnSoftKeyBoardVisibleListener(viewLifecycleOwner) { isVisible ->
            if (!isVisible){
                mBinding.etSearch.clearFocus()
            }
        }
    }

    /**
     * Leaves history edit mode: hides the llDeleteEdit group, shows tvDeleteHistory again, redraws
     * the list and clears isEditMode.
     */
    fun resetHistoryView() {
        mBinding.searchHistory.llDeleteEdit.visibility = View.GONE
        mBinding.searchHistory.tvDeleteHistory.visibility = View.VISIBLE
        historyAdapter.notifyDataSetChanged()
        historyAdapter.isEditMode = false
    }

    @SuppressLint("SetTextI18n")
    fun loadSearchHistory() {
        // Rows are ordered newest first by search_time and filtered to the current user. An empty
        // result hides the history section and leaves edit mode, so edit mode is off when entries
        // reappear.
        val historyList = LitePal.order("search_time desc").where("user_uid = ?", userManager.uid)
            .find(SearchHistoryDB::class.java)
        historyAdapter.setList(historyList)
        if (historyList.isNullOrEmpty()) {
            mBinding.searchHistory.llSearchHistory.visibility = View.GONE
            resetHistoryView()
        } else {
            mBinding.searchHistory.llSearchHistory.visibility = View.VISIBLE
        }
    }

    override fun getAdUnitId(): String {
        return "ca-app-pub-0000000000000000/0000000000"
    }

    /**
     * Cancels the running request before the views go away, since its callbacks write to mBinding.
     */
    override fun onDestroyView() {
        searchDisposable?.dispose()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    fun performSearch() {
        keyword = mBinding.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            val toastMessage = getString(R.string.search_words_not_empty)
            ToastHelper.showToast(toastMessage)
            return
        }

        // Updates or inserts history by user and keyword. An existing row only gets its
        // search_time refreshed, so searching "cats" twice keeps one row, which moves to the top
        // of the newest-first list.
        val history = LitePal.where("user_uid = ? and search_keyword = ?", userManager.uid, keyword)
            .findFirst(SearchHistoryDB::class.java)
        if (history != null) {
            history.search_time = System.currentTimeMillis()
            history.save()
        } else {
            SearchHistoryDB(0L, keyword, System.currentTimeMillis(), userManager.uid).save()
        }

        loadSearchHistory()

        // Hides the keyboard before showing the loading state.
        val searchView: View = mBinding.etSearch
        val inputMethodManager = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(searchView.windowToken, 0)
        mBinding.statusView.showLoading()
        searchDisposable = SearchHelper.searchFor(ServiceList.YouTube.serviceId, keyword, mutableListOf("videos"), "relevance")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                nextPage = info.nextPage
                // relatedItems is serialized and parsed back with Gson into the type
                // YtbSearchListToken provides, which yields the list the result adapter takes. A
                // failure anywhere in the request shows the error state, whose retry runs
                // performSearch again.
                resultAdapter.setList(Gson().fromJson(Gson().toJson(info.relatedItems), YtbSearchListToken().type))
                mBinding.statusView.showContent()
                mBinding.searchHistory.root.visibility = View.GONE
                mBinding.rvResult.visibility = View.VISIBLE
            }, {
                mBinding.statusView.showError()
            })
    }
}
