/*
 * Settings screen showing the cache size, app actions and logout. Row listeners are set in
 * initView, and for layoutOne, layoutTwo, layoutFive and layoutSix a later setOnClickListener
 * replaces an earlier one, so only the last assignment for each view is active. onResume refreshes
 * the cache size label and shows the logout entry only for a logged-in user. Confirming the
 * clear-cache dialog calls the same updateCacheSize.
 */
package com.solsazo.sybezo.ui.setting

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solsazo.hotenka.BuildConfig
import com.solsazo.hotenka.R
import navigation.NavigationUtil
import navigation.popNavBackStack
import navigation.pushNavTo
import app.binding.MenuBinding
import app.listeners2.ClickDispatcher
import app.settings.SettingClickListener
import app.settings.SettingDialogClickListener
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import javax.inject.Inject
import config.AdConfig
import user.CountdownController

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<MenuBinding>() {

    @Inject
    lateinit var userManager: CountdownController

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionHelper.setTitleBar(this, mBinding.layoutTitle.rootLayout)
        mBinding.layoutTitle.ibBack.setOnClickListener {
            popNavBackStack()
        }
        mBinding.layoutTitle.tvTitle.text = getString(R.string.setting)

        mBinding.tv3.text = "v2.0.6"

        mBinding.layoutFive.setOnClickListener {
            //通过方法分享
            NavigationUtil.shareAudioText(requireContext(), requireActivity())
        }

        mBinding.layoutSix.setOnClickListener {
            pushNavTo(R.id.feedbackFragment)
        }

        // This replaces the share listener set on layoutFive above, so tapping that row opens the
        // clear-cache confirmation.
        mBinding.layoutFive.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.clear_cache))
                .setMessage(getString(R.string.clear_cache_txt))
                .setPositiveButton(getString(R.string.confirm), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // 清除缓存代码实现
                    AdConfig.deleteFolder(context!!.cacheDir)
                    // The internal and external cache folders are both deleted before the size
                    // label is recomputed. context!! throws if the fragment is no longer attached
                    // when the button is tapped.
                    AdConfig.deleteFolder(context!!.externalCacheDir)
                    updateCacheSize()
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show()
        }

        mBinding.layoutOne.setOnClickListener {
            val act = requireActivity()
            val builder = NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build()
            // Navigates through the global action on the nav_main_fragment host with the default
            // enter, exit and pop animations.
            Navigation.findNavController(act, R.id.nav_main_fragment).navigate(R.id.action_global_vip_center, null, builder)
        }

        mBinding.layoutThree.setOnClickListener {
            //跳转到商店
            val builder1 = Uri.parse("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
            val intent = Intent(Intent.ACTION_VIEW, builder1)
            // If starting the store link throws, the exception is only printed and the tap shows
            // nothing.
            try {
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.layoutFour.setOnClickListener {
            //通过方法分享
            NavigationUtil.shareAudioText(requireContext(), requireActivity())
        }

        mBinding.layoutTwo.setOnClickListener {
            pushNavTo(R.id.aboutFragment)
        }

        mBinding.tv2.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.logout))
                .setMessage(getString(R.string.logout_txt))
                .setPositiveButton(getString(R.string.confirm), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Runs only after the user confirms; the negative button just closes the
                    // dialog.
                    userManager.logout()
                    popNavBackStack()
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .create()
                .show()
        }
        // These replace the lambdas set earlier on layoutOne, layoutTwo and layoutSix, so taps on
        // those rows go to these listener objects instead.
        mBinding.layoutOne.setOnClickListener(ClickDispatcher(this, 15))
        mBinding.layoutTwo.setOnClickListener(SettingClickListener(this, 1))
        mBinding.layoutSix.setOnClickListener(SettingClickListener(this, 0))
        mBinding.layoutSeven.setOnClickListener(SettingDialogClickListener(this, 0))
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Recomputed on every resume, so the label reflects the cache as it is when the screen
        // returns.
        updateCacheSize()


        // tv2 opens the logout dialog, so it is shown only while a user is logged in.
        if (userManager.isLoggedIn()) {
            mBinding.tv2.visibility = View.VISIBLE
        } else {
            mBinding.tv2.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCacheSize() {
        val context = requireContext()
        // Sums the internal and external cache folders and formats the total as a size string with
        // units. For example, 2,000,000 plus 500,000 bytes gives 2,500,000 before formatting.
        val cacheSize = AdConfig.getFolderSize(context.cacheDir) + AdConfig.getFolderSize(
            context.externalCacheDir
        )
        mBinding.tv1.text = Formatter.formatFileSize(context, cacheSize)
    }
}
