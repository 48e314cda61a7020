package com.solsazo.sybezo.ui.singer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentSingerBinding
import binding.HeadSingerFilterBinding
import binding.LayoutListBinding2
import app.listeners.CallbackDispatcher
import app.singer.ui.NoOpErrorHandler
import app.singer.ui.SingerGender
import app.singer.ui.SingerListLoadedHandler
import category.SubscribeErrorHandler
import category.SubscribeRefreshHandler
import com.solsazo.hotenka.R
import com.solsazo.sybezo.base.BaseFragment
import com.solsazo.sybezo.logic.bean.SingerInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import dimens.DimensionUtils
import app.sybezo.dispatch.ViewClickHandler
import immersion.ImmersionHelper
import javax.inject.Inject
import app.listeners2.FragmentClickListener
import app.callback.LiveDataRouter
import app.dispatch.ActionRouter
import app.singer.SingerFilterAdapter
import app.singer.SingerListAdapter
import app.singer.SubscribedSingerAdapter
import user.LoginManager

@AndroidEntryPoint
class SingerFragment : BaseFragment<FragmentSingerBinding>() {

    lateinit var binding: LayoutListBinding2

    val singerAdapter = SingerListAdapter(arrayListOf())
    /**
     * Built lazily on first access, not at construction.
     */
    val categoryAdapter: SubscribedSingerAdapter by lazy { SubscribedSingerAdapter(arrayListOf()) }
    val filterAdapter = SingerFilterAdapter(arrayListOf())


    lateinit var singerFilterBinding: HeadSingerFilterBinding

    var singerList: List<SingerInfo>? = null
    var filterType = SingerGender.ALL

    @Inject
    lateinit var userManager: LoginManager


    override val layoutId: Int
        get() = R.layout.fragment_singer

    override val adUnitId: String
        get() = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    override fun initData() {
        // Type of Singer
        SingerGender.values().forEach { type ->
            when (type) {
                SingerGender.ALL -> type.setLabel(getString(R.string.singer_category_all))
                SingerGender.MAN -> type.setLabel(getString(R.string.singer_category_man))
                SingerGender.WOMEN -> type.setLabel(getString(R.string.singer_category_woman))
                SingerGender.GROUP -> type.setLabel(getString(R.string.singer_category_group))
            }
        }
        filterAdapter.setList(SingerGender.values().toList())


        // Subscribed List
        refreshSubscriptions()

        // Load failures are ignored. The list stays empty and singerList stays null.
        repository.getSingers(1, -1, null).apply {
            onSuccess = SingerListLoadedHandler(this@SingerFragment)
            onError = NoOpErrorHandler
        }

        // SingerSubscribeFragment.notifySubscribeChanged posts this event with a null payload. The
        // event acts only as a signal, observed for this fragment's lifecycle.
        LiveEventBus.get("EVENT_USER_UPDATE_SUBSCRIBE_ARTIST")
            .observe(
                this,
                LiveDataRouter(this, 9)
            )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Missing arguments count as false. Without the back button, the label gets a 16dp start
        // margin instead.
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
        // The filter header sits at adapter position 0, so every singer's adapter position is its
        // data index plus one.
        singerAdapter.addHeaderView(headView, 0)
        singerFilterBinding.horizontalList.adapter = filterAdapter
        filterAdapter.setOnItemClickListener(CallbackDispatcher(this, 8))

        singerAdapter.setOnItemClickListener(ActionRouter(this, 11))
        mBinding.optionsLayout.setOnClickListener(
            FragmentClickListener(this, 19)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so the status bar styling is reapplied each time the fragment comes
        // back.
        val immersion = ImmersionHelper.with(this).titleBar(mBinding.footerLayout)
        immersion.statusBarDarkFont(true, 0.2f)
        immersion.init()
    }

    fun filterSingers() {
        // This is a no-op until the singer list has loaded.
        singerList ?: return
        // ALL shows the unfiltered list. Other filters keep only singers whose type equals the
        // filter's code, preserving order.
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

    fun refreshSubscriptions() {
        // When logged out, no request is made and the subscribed list is left as it is.
        if (userManager.isLogin()) {
            repository.getSubscribedSingers(1, -1).apply {
                onSuccess = SubscribeRefreshHandler(this@SingerFragment)
                onError = SubscribeErrorHandler
            }
        }
    }

    companion object {
        // The filter header shifts list positions by one
        @JvmStatic
        fun notifySubscribeChanged(fragment: SingerFragment, singer: SingerInfo) {
            // indexOf matches by equality. Example: a singer at data index 2 with the header
            // present is refreshed at adapter position 3.
            val index = fragment.singerAdapter.data.indexOf(singer)
            // The payload allows a partial rebind of the subscribe state instead of a full rebind.
            fragment.singerAdapter.notifyItemChanged(
                index + if (fragment.singerAdapter.hasHeaderLayout()) 1 else 0,
                "update_subscribe"
            )
        }
    }
}
