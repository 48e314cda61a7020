/*
 * Shows a web page inside the screen using AgentWeb, with a back button in the title bar and the
 * page title copied into the title bar as it loads.
 */
package com.solsazo.sybezo.ui.setting

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.solsazo.hotenka.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import binding.WebBinding
import navigation.popNavBackStack

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<WebBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun initData() {
        // The url comes from the fragment arguments, such as the one SearchByYtbFragment sets for
        // a result tap. It is null when no argument was passed.
        val url = arguments?.getString("url")
        // -1 is MATCH_PARENT, so the web view fills webContainer in both directions. DISALLOW
        // keeps links from opening other apps.
        AgentWeb.with(this)
            .setAgentWebParent(mBinding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The title bar follows each title the page reports.
                    mBinding.includedTitle.tvTitle.text = title
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.includedTitle.rootLayout)
        mBinding.includedTitle.ibBack.setOnClickListener {
            popNavBackStack()
        }
    }
}
