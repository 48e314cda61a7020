/*
 * Runs the login screen and passes Google sign-in results on to loginHandler. onResume applies the
 * status bar style each time the screen returns. initView pads the title bar for the status bar
 * and sends back-button and login-button clicks to listener objects built with index 4.
 * onActivityResult handles only request code 1001, and only while loginHandler is set. A non-empty
 * ID token goes to onSuccess; anything else goes to onFailure.
 */
package com.solsazo.sybezo.ui.login

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

import user.CountdownController
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import signin.GoogleSignInHelper
import app.listeners2.ClickDispatcher
import app.listeners2.FragmentClickListener
import app.binding.MainLoginBinding
import javax.inject.Inject
import com.solsazo.hotenka.R

/**
 * 登录页
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<MainLoginBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var countdownController: CountdownController

    var layoutState: Int = 1

    @JvmField
    val clientIdProvider: Lazy<String> = lazy {
        packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        ).metaData.getString("google_login_client_id")!!
    }

    @JvmField
    var loginHandler: GoogleSignInHelper? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        loginHandler?.let { adapter ->
            when (requestCode) {
                1001 -> {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    try {
                        val account = task.getResult(ApiException::class.java)

                        //登录成功
                        val serverAuth = account?.idToken
                        // A null or empty ID token counts as a failure, so onSuccess always gets a
                        // non-empty token.
                        if (!TextUtils.isEmpty(serverAuth)) {
                            adapter.resultCallback?.onSuccess(serverAuth!!)
                        } else {
                            adapter.resultCallback?.onFailure()
                        }

                    } catch (e: ApiException) {
                        //登录失败
                        adapter.resultCallback?.onFailure()

                        // This path is reached when getResult throws an ApiException for the
                        // sign-in task. The failure callback runs before the trace is printed.
                        e.printStackTrace()
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        //状态栏样式
        val immersionHelper = ImmersionHelper.with(this)
        immersionHelper.statusBarDarkFont(true, 0.2f)
        immersionHelper.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
    }

    override fun initView() {
        //状态栏占位
        ImmersionHelper.with(this).titleBar(mBinding.titleBar.rootLayout)

        // The index passed to each listener sets which action it performs for this activity.
        mBinding.titleBar.ibBack.setOnClickListener(ClickDispatcher(this, 4))

        mBinding.loginButton.setOnClickListener(FragmentClickListener(this, 4))
    }

}
