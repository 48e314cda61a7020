/*
 * Base class for data-bound activities. In onCreate it registers the activity in ActivityStack,
 * inflates the layout from getLayoutId into mBinding, styles the status bar, runs initView and
 * then initData, and logs a screen_view event. The binding is available only after super.onCreate
 * returns. viewModel is resolved through the Hilt factory built by viewModelFactory, which the two
 * fragment bases also use. onDestroy removes the activity from ActivityStack and makes the most
 * recently added survivor current.
 */
package com.solsazo.sybezo.ui.base

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.splash.SplashActivity
import app.misc.ActivityStack
import app.widget.LoadingDialog

abstract class BaseActivity<out T : ViewDataBinding> : AppCompatActivity() {
    @Suppress("PropertyName")
    lateinit var mBinding: @UnsafeVariance T
    val binding: T get() = mBinding
    /**
     * The viewModels delegate reads defaultViewModelProviderFactory, so NetViewModel is created by
     * the Hilt factory from the override below.
     */
    val viewModel: NetViewModel by viewModels()
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * A new Hilt factory wrapping the platform default is built on every read.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory(this, super.defaultViewModelProviderFactory)

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Hiding first means repeated calls never stack dialogs. cancelable controls both the back key
     * and outside touches, and it defaults to true.
     */
    fun showLoadingDialog(cancelable: Boolean = true) {
        hideLoadingDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    /**
     * Any exception from the check or the dismiss is caught and dropped, so this can also run from
     * onDestroy.
     */
    fun hideLoadingDialog() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The most recently created activity becomes current.
        ActivityStack.currentActivity = this
        ActivityStack.activities.add(this)

        // This must run before initView, because subclasses read binding there.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // this is status bar color, I , you , we want statusbar to have same color as background
        if (this !is SplashActivity) {
            // Same settings as the else branch, except that the window is not fitted to the bars.
            if (this is MainActivity) {
                val bar = ImmersionBar.with(this)
                bar.statusBarDarkFont(false, 0.2f)
                val statusBarColor = ContextCompat.getColor(this, R.color.window_background)
                val barParams = bar.barParams
                barParams.statusBarColor = statusBarColor
                bar.autoDarkModeEnable(true, 0.2f)
                bar.init()
            } else {
                val bar = ImmersionBar.with(this)
                bar.statusBarDarkFont(false, 0.2f)
                val statusBarColor = ContextCompat.getColor(this, R.color.window_background)
                val barParams = bar.barParams
                barParams.statusBarColor = statusBarColor
                bar.autoDarkModeEnable(true, 0.2f)
                bar.fitsSystemWindows(true)
                bar.init()
            }
        }

        // initView runs before initData, so data loading can rely on views already being set up.
        initView()
        initData()
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))
    }

    override fun onDestroy() {
        // currentActivity is cleared only when it matches this instance by hashCode.
        if (ActivityStack.currentActivity != null && this.hashCode() ==
            ActivityStack.currentActivity.hashCode()
        ) {
            ActivityStack.currentActivity = null
        }
        ActivityStack.activities.remove(this)

        // The last remaining entry becomes current. For example, with activities [A, B, C],
        // destroying B leaves [A, C], and current becomes C.
        if (!ActivityStack.activities.isEmpty()) {
            ActivityStack.currentActivity = ActivityStack.activities[ActivityStack.activities.size - 1]
        }

        hideLoadingDialog()
        super.onDestroy()
    }
}

/**
 * Hilt view models are looked up through ViewModelComponentBuilder. Classes not among the
 * hiltViewModelMap keys fall back to delegate.
 */
internal fun viewModelFactory(context: Context, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
    HiltViewModelFactory(
        EntryPointAccessors.fromApplication(context, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java)
            .hiltViewModelMap.keys,
        delegate,
        EntryPointAccessors.fromApplication(context, ViewModelComponentBuilder::class.java)
    )
