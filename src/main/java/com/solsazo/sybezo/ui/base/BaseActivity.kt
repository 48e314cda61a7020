package com.solsazo.sybezo.ui.base

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import a0.b_2
import com.bytedance.sdk.openadsdk.core.g0_2
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.MainActivity
import com.solsazo.sybezo.ui.splash.SplashActivity
import immersion.e_2
import app.misc.ActivityStack
import app.widget.LoadingDialog

/**
 * Base for data-bound activities. Subclasses give the layout id, and onCreate calls initView and
 * then initData once, after mBinding is set.
 */
abstract class BaseActivity<out T : ViewDataBinding> : AppCompatActivity() {
    @Suppress("PropertyName")
    lateinit var mBinding: @UnsafeVariance T
    val viewModel: NetViewModel by viewModels()
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    @LayoutRes
    abstract fun setLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(g0_2.u(newBase))
    }

    fun showLoadingDialog(cancelable: Boolean = true) {
        // Any dialog already on screen is dismissed first, so the new cancelable flag is applied
        // to a fresh show of the same lazily built dialog.
        hideLoadingDialog()
        loadingDialog.setCancelable(cancelable)
        loadingDialog.setCanceledOnTouchOutside(cancelable)
        loadingDialog.show()
    }

    fun hideLoadingDialog() {
        // A failing dismiss is swallowed, so it never reaches the caller.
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

        // Registered before the layout and initView, so code running there already sees this
        // activity as current.
        ActivityStack.currentActivity = this
        ActivityStack.activities.add(this)

        mBinding = DataBindingUtil.setContentView(this, setLayoutId())

        // this is status bar color, I , you , we want statusbar to have same color as background
        if (this !is SplashActivity) {
            // Same settings as the else branch, except that o is not set and r is left as it is.
            if (this is MainActivity) {
                val bar = e_2.s(this)
                bar.p(false, 0.2f)
                val statusBarColor = b_2.b(bar.a, R.color.window_background)
                val barParams = bar.l_2
                barParams.a = statusBarColor
                barParams.j = true
                barParams.k = true
                barParams.l = 0.2f
                bar.f()
            } else {
                val bar = e_2.s(this)
                bar.p(false, 0.2f)
                val statusBarColor = b_2.b(bar.a, R.color.window_background)
                val barParams = bar.l_2
                barParams.a = statusBarColor
                barParams.j = true
                barParams.k = true
                barParams.l = 0.2f
                barParams.o = true
                // r only becomes 4 while it is still 0, so a nonzero value already set is kept.
                if (bar.r == 0) {
                    bar.r = 4
                }
                bar.f()
            }
        }

        initView()
        initData()
        j5.c_2.Q(javaClass.simpleName)
    }

    override fun onDestroy() {
        // Cleared only when this instance, matched by hashCode, is the current one.
        if (ActivityStack.currentActivity != null && this.hashCode() ==
            ActivityStack.currentActivity.hashCode()
        ) {
            ActivityStack.currentActivity = null
        }
        ActivityStack.activities.remove(this)

        // Runs even when this was not current, so current always becomes the newest remaining
        // entry. When the list is empty it keeps its value, which is null if this was current.
        if (!ActivityStack.activities.isEmpty()) {
            ActivityStack.currentActivity = ActivityStack.activities[ActivityStack.activities.size - 1]
        }

        super.onDestroy()
    }
}
