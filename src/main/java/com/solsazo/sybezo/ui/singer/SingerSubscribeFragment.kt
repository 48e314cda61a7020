/*
 * Screen listing subscribed singers, with the status view switching between loading, content,
 * empty and error. initData calls loadSubscribes once, and the status view's retry button is wired
 * to a handler. notifySubscribeChanged refreshes one row and then posts the subscribe-update event
 * that SingerFragment observes.
 */
package com.solsazo.sybezo.ui.singer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickHandler
import app.binding.ListBindingBase
import com.solsazo.hotenka.R
import com.solsazo.sybezo.ui.base.BaseFragment
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import app.sybezo.dispatch.ViewClickHandler
import immersion.ImmersionHelper
import app.listeners2.FragmentClickListener
import app.singer.SingerListAdapter
import app.task.UiActionHandler
import app.ads3.ToastHelper

@AndroidEntryPoint
class SingerSubscribeFragment : BaseFragment<ListBindingBase>() {

    val subscribeAdapter = SingerListAdapter(arrayListOf())

    override fun getLayoutId(): Int =
        R.layout.fragment_singer_subscribe

    override fun initData() {
        loadSubscribes()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 沉浸式
        ImmersionHelper.with(this).titleBar(mBinding.titleBar.rootLayout).init()

        mBinding.titleBar.tvTitle.text = getString(R.string.my_subscribe)
        // navigation
        mBinding.titleBar.ibBack.setOnClickListener(FragmentClickListener(this, 21))

        // subscribe list
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = subscribeAdapter
        subscribeAdapter.setOnItemChildClickListener(UiActionHandler(this, 12)::onItemClick)

        // state view
        mBinding.statusView.setOnRetryClickListener(ViewClickHandler(this, 21))
    }

    /**
     * Loads the subscribed singers and shows the loading, content, empty or error state.
     */
    fun loadSubscribes() {
        // Loading is shown again on each call.
        mBinding.statusView.showLoading()
        viewModel.getSubscribedSingers(1, -1).apply {
            // Content is shown and the list set before the empty check, so an empty result ends in
            // the empty state with an empty adapter.
            onSuccess = {
                mBinding.statusView.showContent()
                subscribeAdapter.setList(it.records)

                if (it.records.isEmpty()) {
                    mBinding.statusView.showEmpty()
                    // The subscribe link inside the empty layout gets its listener each time this
                    // load finds no records.
                    mBinding.statusView.findViewById<View>(R.id.tv_subscribe_artist)
                        .setOnClickListener(ClickHandler(this@SingerSubscribeFragment, 22))
                }
            }
            // The first callback argument is ignored; the message is shown both as the error state
            // and as a toast.
            onError = { _, msg ->
                mBinding.statusView.showError()
                ToastHelper.showToast(msg)
            }
        }
    }

    // A header view shifts list positions by one
    fun notifySubscribeChanged(singer: SingerInfo) {
        // indexOf depends on SingerInfo equality.
        val index = subscribeAdapter.data.indexOf(singer)
        subscribeAdapter.notifyItemChanged(
            index + if (subscribeAdapter.hasHeaderLayout()) 1 else 0,
            "update_subscribe"
        )
        // Posted after the row update; the null payload fits the nullable String type, and
        // SingerFragment observes this key.
        LiveEventBus.get<String?>("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST")
            .post(null)
    }
}
