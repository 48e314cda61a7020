/*
 * Shows the user center screen and switches between a login prompt and the user info block. The
 * choice depends on CountdownController.isLoggedIn. initData re-runs on every onResume, so a login
 * made on another screen shows on return. initView wires four click targets, each to a handler
 * class given this fragment and a numeric code. The nested TitleBehavior lets a CoordinatorLayout
 * resize the title area and both avatar views from the vertical position of a NestedScrollView.
 */
package com.solsazo.sybezo.ui.user

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.listeners2.ClickDispatcher
import app.listeners2.FragmentClickListener
import app.sybezo.dispatch.ViewClickHandler
import app.ui.clicks.ClickHandler
import com.solsazo.hotenka.R
import app.binding.UserCenterBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import immersion.ImmersionHelper
import user.CountdownController
import util.DimensionUtils
import javax.inject.Inject

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment<UserCenterBaseBinding>() {

    /**
     * Supplies the login state and the userInfo bound in initData.
     */
    @Inject
    lateinit var userManager: CountdownController

    override fun getAdUnitId(): String = "ca-app-pub-0000000000000000/0000000000"

    class TitleBehavior : CoordinatorLayout.Behavior<View> {

        constructor() : super()

        /**
         * The (Context, AttributeSet) constructor lets the behavior be inflated when named in
         * layout XML.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        override fun layoutDependsOn(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            // Only a NestedScrollView dependency makes CoordinatorLayout call
            // onDependentViewChanged for this child.
            return dependency is NestedScrollView
        }

        override fun onDependentViewChanged(
            parent: CoordinatorLayout,
            child: View,
            dependency: View
        ): Boolean {
            val depOffset = dependency.y.toInt()
            val tbHeadHeightNormal = DimensionUtils.dp2px(56)

            // 1. 调整Toolbar高度逻辑
            var parms = child.layoutParams
            // The title height follows the scroll view's top edge but never drops below 56dp.
            if (depOffset >= tbHeadHeightNormal) {
                parms.height = depOffset
                child.layoutParams = parms
            } else {
                parms.height = tbHeadHeightNormal
                child.layoutParams = parms
            }

            // 2. 调整头像大小逻辑
            // 定义头像大小范围
            val avatarMaxSize = DimensionUtils.dp2px(48) // 48dp
            val avatarMinSize = DimensionUtils.dp2px(36) // 36dp
            // Interpolation span: 104dp minus 56dp, so 48dp of travel maps the avatar from 36dp to
            // 48dp.
            val scrollRange = DimensionUtils.dp2px(104) - tbHeadHeightNormal // 总滚动范围

            // 获取头像视图
            val avatarView = child.findViewById<View>(R.id.iv_user_avatar) // 已登录头像
            val unAvatarView = child.findViewById<View>(R.id.iv_un_login_head) // 未登录头像

            // 3. 为已登录头像应用大小变化
            val avatarParams = avatarView.layoutParams
            // 为未登录头像应用大小变化
            val unAvatarParams = unAvatarView.layoutParams
            // 当Toolbar高度增加时头像变大（depOffset从tbHeadHeightNormal到104dp）
            if (depOffset >= tbHeadHeightNormal) {
                // 计算头像尺寸（在min和max之间插值）
                val scrollProgress = (depOffset - tbHeadHeightNormal).toFloat() / scrollRange
                val newAvatarSize =
                    avatarMinSize + ((avatarMaxSize - avatarMinSize) * scrollProgress).toInt()
                avatarParams.width = newAvatarSize
                avatarParams.height = newAvatarSize
                unAvatarParams.width = newAvatarSize
                unAvatarParams.height = newAvatarSize
                // 更新头像视图尺寸
                avatarView.layoutParams = avatarParams
                unAvatarView.layoutParams = unAvatarParams

            } else {
                // Toolbar低于正常高度时使用最小头像尺寸
                avatarParams.width = avatarMinSize
                avatarParams.height = avatarMinSize
                unAvatarParams.width = avatarMinSize
                unAvatarParams.height = avatarMinSize
                avatarView.layoutParams = avatarParams
                unAvatarView.layoutParams = unAvatarParams
            }


            // Returning true tells CoordinatorLayout that the child's layout changed.
            return true
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_user

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Title-bar insets go on the parent of topContainer, not on topContainer itself.
        ImmersionHelper.setTitleBar(this, binding.topContainer.parent as View)

        binding.textLayout.loginButton.setOnClickListener(
            ViewClickHandler(this, 22)
        )
        binding.favoriteItem.setOnClickListener(
            ClickHandler(this, 23)
        )
        binding.downloadItem.setOnClickListener(
            ClickDispatcher(this, 16)
        )
        view.findViewById<View>(R.id.tv_setting).setOnClickListener(
            FragmentClickListener(this, 22)
        )
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    public override fun initData() {
        // Both branches set both views' visibility, so each refresh fully replaces the previous
        // state.
        if (userManager.isLoggedIn()) {
            binding.setUserInfo(userManager.userInfo)
            binding.textLayout.loginPromptContent.visibility = View.GONE
            binding.userInfoLayout.userInfo.visibility = View.VISIBLE
        } else {
            binding.textLayout.loginPromptContent.visibility = View.VISIBLE
            binding.userInfoLayout.userInfo.visibility = View.GONE
        }
    }
}
