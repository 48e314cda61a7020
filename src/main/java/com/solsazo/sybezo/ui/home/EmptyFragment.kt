package com.solsazo.sybezo.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Placeholder page that only inflates fragment_empty. It loads no data and wires no views.
 */
@AndroidEntryPoint
class EmptyFragment : StatusPageFrag<ViewDataBinding, NetViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_empty

    override fun onPrepare() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }
}
