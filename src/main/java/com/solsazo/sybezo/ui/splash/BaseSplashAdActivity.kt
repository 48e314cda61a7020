/*
 * Splash base activity that reduces the BaseActivity hooks to two abstract steps: initView only
 * records open events, and initData only loads the splash ad.
 */
package com.solsazo.sybezo.ui.splash

import androidx.databinding.ViewDataBinding
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.base.BaseActivity

abstract class BaseSplashAdActivity : BaseActivity<ViewDataBinding>() {

    abstract fun recordOpenEvents()

    abstract fun loadSplashAd()

    fun repository(): NetViewModel = viewModel

    override fun initView() {
        recordOpenEvents()
    }

    override fun initData() {
        loadSplashAd()
    }
}
