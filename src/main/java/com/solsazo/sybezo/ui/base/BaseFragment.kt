/*
 * Base class for data-bound fragments. It inflates the binding, runs initView and then initData in
 * onViewCreated, and logs a screen_view event each time a view is created. Every resume sets a
 * dark status bar font. On the first resume after each view creation, a banner ad is loaded when
 * getAdUnitId is non-empty. onDestroyView destroys the ad and resets firstResume, so a recreated
 * view loads a fresh banner.
 */
package com.solsazo.sybezo.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ads3.AdLoaderFactory
import app.ads2.BaseAdController
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.home.EmptyFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.widget.LoadingDialog

abstract class BaseFragment<out T : ViewDataBinding> : Fragment() {
    @Suppress("PropertyName")
    lateinit var mBinding: @UnsafeVariance T
    val binding: T get() = mBinding
    val viewModel: NetViewModel by viewModels()
    /**
     * Because of lazy and requireContext, the first access must happen while the fragment is
     * attached.
     */
    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory(requireContext(), super.defaultViewModelProviderFactory)
    /**
     * This is true until the first onResume of the current view, and onDestroyView sets it back to
     * true.
     */
    var firstResume = true

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * An empty string disables the banner. Only emptiness is checked in onResume.
     */
    open fun getAdUnitId(): String = ""

    var adController: BaseAdController? = null


    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // A clickable root consumes touches so they do not reach views underneath. EmptyFragment
        // is excluded so touches pass through it.
        mBinding.root.isClickable = this !is EmptyFragment
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is released together with the view. firstResume is reset so the next view gets
        // its own banner.
        adController?.destroy()
        adController = null
        firstResume = true
    }

    override fun onResume() {
        super.onResume()
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
        if (firstResume) {
            if (getAdUnitId().isNotEmpty()) {
                adController = AdLoaderFactory.createBannerLoader()
                // The container is found by fl_ad_container in this fragment's view. A layout
                // without that id gives null.
                adController?.adContainer = view?.findViewById<FrameLayout>(R.id.fl_ad_container)
                adController?.load()
            }
            firstResume = false
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))
    }

    fun showLoadingDialog(cancelable: Boolean) {
        hideLoadingDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    fun hideLoadingDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    open fun navigateUp() {
        // findNavController throws IllegalStateException unless the fragment sits inside a
        // NavHostFragment.
        NavHostFragment.findNavController(this).navigateUp()
    }
}
