/*
 * Base class for data-bound dialog fragments. onCreate applies CommonDialogStyle, onCreateView
 * inflates the binding, and onViewCreated runs initView and then initData. onStart docks the
 * window to the bottom when isBottomSheet is true. Analytics events are logged on every resume and
 * on every call to show.
 */
package com.solsazo.sybezo.ui.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.solsazo.hotenka.R
import com.solsazo.sybezo.logic.vm.NetViewModel
import com.solsazo.sybezo.ui.karaoke.KaraokePlayFragment
import app.widget.LoadingDialog

abstract class BaseDialogFragment<out T : ViewDataBinding> : DialogFragment() {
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

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called in onCreate rather than
        // later.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    /**
     * By default this is true only for KaraokePlayFragment. Subclasses may override it.
     */
    open fun isBottomSheet(): Boolean = this is KaraokePlayFragment


    override fun onResume() {
        super.onResume()

        // This fires on every resume, not only the first one. The event name embeds the subclass
        // simple name.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "click_fm_show_${javaClass.simpleName}",
            null
        )
    }
    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart. The attributes are edited and then reassigned so
        // the window applies them. A null dialog or window is skipped through the safe calls.
        if (isBottomSheet()) {
            val params = dialog?.window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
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

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // show only commits a transaction, so the fragment may not be attached yet. For that
        // reason the context comes from MusicApp rather than requireContext.
        FirebaseAnalytics.getInstance(com.solsazo.sybezo.MusicApp.context).logEvent("screen_view", bundleOf("screen_name" to javaClass.simpleName))
    }
}
