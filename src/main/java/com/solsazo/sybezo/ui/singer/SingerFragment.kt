/*
 * Singer browsing screen: a singer list topped by a gender filter strip and a grid of subscribed
 * singers that starts hidden. initData labels the SingerGender values from string resources, fills
 * the filter strip, requests subscriptions when logged in, requests the singer list and listens
 * for the subscribe-update event. initView builds both headers and routes clicks to the dispatcher
 * objects. singerList keeps the full loaded list and filterType the chosen gender; filterSingers
 * rebuilds the visible list from those two, so it never filters already filtered data.
 */
package com.solsazo.sybezo.ui.singer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentSingerBinding
import app.binding.HorizontalListBinding2
import binding.SingerSubscribeHeadBinding
import app.listeners.CallbackDispatcher
import app.singer.ui.NoOpErrorHandler
import app.singer.ui.SingerGender
import app.singer.ui.SingerListLoadedHandler
import category.SubscribeRefreshHandler
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import util.DimensionUtils
import app.sybezo.dispatch.ViewClickHandler
import immersion.ImmersionHelper
import javax.inject.Inject
import app.listeners2.FragmentClickListener
import app.callback.LiveDataRouter
import app.dispatch.ActionRouter
import app.task.CallbackAdapter
import app.ui.clicks.ClickHandler
import app.singer.SingerFilterAdapter
import app.singer.SingerListAdapter
import app.singer.SubscribedSingerAdapter
import user.CountdownController

@AndroidEntryPoint
class SingerFragment : Hilt_SingerFragment<FragmentSingerBinding>() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var subscribeHeadBinding: SingerSubscribeHeadBinding

    val singerAdapter = SingerListAdapter(arrayListOf())
    /**
     * Created on first use, which is in initView when it is attached to the grid.
     */
    val categoryAdapter: SubscribedSingerAdapter by lazy { SubscribedSingerAdapter(arrayListOf()) }
    val filterAdapter = SingerFilterAdapter(arrayListOf())


    lateinit var singerFilterBinding: HorizontalListBinding2

    /**
     * Full unfiltered list; while it is null, filterSingers does nothing.
     */
    var singerList: List<SingerInfo>? = null
    var filterType = SingerGender.ALL

    @Inject
    lateinit var userManager: CountdownController


    override fun getLayoutId(): Int =
        R.layout.fragment_singer

    override fun getAdUnitId(): String =
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    override fun initData() {
        // Type of Singer
        SingerGender.values().forEach { type ->
            when (type) {
                SingerGender.ALL -> type.setLabel(getString(R.string.singer_category_all))
                SingerGender.MALE -> type.setLabel(getString(R.string.singer_category_man))
                SingerGender.FEMALE -> type.setLabel(getString(R.string.singer_category_woman))
                SingerGender.GROUP -> type.setLabel(getString(R.string.singer_category_group))
            }
        }
        // Filter chips follow enum declaration order.
        filterAdapter.setList(SingerGender.values().toList())


        // Subscribed List
        refreshSubscriptions()

        // The result arrives through the callbacks set on the returned object; failures go to
        // NoOpErrorHandler.
        viewModel.getSingers(1, -1, null).apply {
            onSuccess = SingerListLoadedHandler(this@SingerFragment)
            onError = NoOpErrorHandler
        }

        // Tied to this fragment's lifecycle; SingerSubscribeFragment posts null to this key after
        // a subscribe change, which the nullable payload type accepts.
        LiveEventBus.get<Any?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST")
            .observe(
                this,
                LiveDataRouter(this, 9)
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument bundle or missing key counts as false; in that branch the button is
        // hidden and the label gets a 16dp start margin converted to pixels.
        if (arguments?.getBoolean("need_back") == true) {
            mBinding.actionButton.visibility = View.VISIBLE
        } else {
            mBinding.actionButton.visibility = View.GONE
            ((mBinding.label.layoutParams) as LinearLayout.LayoutParams).marginStart =
                DimensionUtils.dp2px(16)
        }
        mBinding.actionButton.setOnClickListener(ViewClickHandler(this, 20))
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = singerAdapter

        // Filter Head view
        singerFilterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.head_singer_filter, null, false
        )
        val headView = singerFilterBinding.root
        // Inserted at index 0, so a header added later at index 0 goes above it.
        singerAdapter.addHeaderView(headView, 0)
        singerFilterBinding.horizontalList.adapter = filterAdapter
        filterAdapter.setOnItemChildClickListener(CallbackDispatcher(this, 8)::onItemClick)

        // Subscribed strip
        subscribeHeadBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.head_singer_subscribe, null, false
        )
        subscribeHeadBinding.root.visibility = View.GONE
        subscribeHeadBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        subscribeHeadBinding.rvList.adapter = categoryAdapter
        categoryAdapter.setOnItemChildClickListener(CallbackAdapter(this, 12)::onItemClick)
        subscribeHeadBinding.tvTitle.setOnClickListener(ClickHandler(this, 21))
        // Also inserted at index 0, so the subscribed strip ends up above the filter strip.
        singerAdapter.addHeaderView(subscribeHeadBinding.root, 0)

        singerAdapter.setOnItemChildClickListener(ActionRouter(this, 11)::onItemClick)
        mBinding.optionsLayout.setOnClickListener(
            FragmentClickListener(this, 19)
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, with footerLayout as the title bar.
        val immersion = ImmersionHelper.with(this).titleBar(mBinding.footerLayout)
        immersion.statusBarDarkFont(true, 0.2f)
        immersion.init()
    }

    /**
     * ALL shows singerList as is; any other filter keeps singers whose type equals
     * filterType.code, in their original order, e.g. three loaded singers with only the first and
     * third matching give a two-item list.
     */
    fun filterSingers() {
        singerList ?: return
        if (filterType == SingerGender.ALL) {
            singerAdapter.setList(singerList)
        } else {
            val filterList = mutableListOf<SingerInfo>().apply {
                singerList?.forEach { singer ->
                    if (singer.type == filterType.code) {
                        add(singer)
                    }
                }
            }
            singerAdapter.setList(filterList)
        }
    }

    /**
     * When logged out no request is made, so the strip keeps its current contents.
     */
    fun refreshSubscriptions() {
        if (userManager.isLoggedIn()) {
            viewModel.getSubscribedSingers(1, -1).apply {
                onSuccess = SubscribeRefreshHandler(this@SingerFragment)
                onError = NoOpErrorHandler
            }
        }
    }

    // The filter header shifts list positions by one
    fun notifySubscribeChanged(singer: SingerInfo) {
        // indexOf depends on SingerInfo equality; the payload is passed to the adapter's
        // payload-aware bind for that row.
        val index = singerAdapter.data.indexOf(singer)
        singerAdapter.notifyItemChanged(
            index + if (singerAdapter.hasHeaderLayout()) 1 else 0,
            "update_subscribe"
        )
    }
}
