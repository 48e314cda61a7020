/*
 * Hosts the fragment_empty layout through BaseFragment with Hilt injection enabled, and loads no
 * data and sets up no views in either hook.
 */
package com.solsazo.sybezo.ui.home

import com.solsazo.sybezo.ui.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.solsazo.hotenka.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyFragment : BaseFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_empty

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }
}
