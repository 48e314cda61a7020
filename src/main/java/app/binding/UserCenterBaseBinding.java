/*
 * Abstract binding base for a user center screen. It stores two FrameLayout containers, favorite
 * and download function items, a background image, two included bindings and a content
 * LinearLayout. It also exposes a nullable userInfo that subclasses bind through setUserInfo.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solsazo.sybezo.logic.bean.UserInfo;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;
import com.solsazo.sybezo.ui.custom.UserFunctionItemView;

public abstract class UserCenterBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final UserFunctionItemView favoriteItem;
    @NonNull
    public final UserFunctionItemView downloadItem;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final UserInfoBaseBinding userInfoLayout;
    @NonNull
    public final TextLinearBinding textLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Public and nullable, so code reading it must handle null.
     */
    @Nullable
    public UserInfo userInfo;

    public UserCenterBaseBinding(Object component, View root, int unused, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
                                 BannerAdContainer bannerAdContainer, FrameLayout frameLayout,
                                 FrameLayout frameLayout2, FragmentContainerView fragmentContainerView,
                                 UserFunctionItemView userFunctionItemView, UserFunctionItemView userFunctionItemView2,
                                 ImageView imageView, UserInfoBaseBinding userInfoBaseBinding, TextLinearBinding textLinearBinding, LinearLayout linearLayout,
                                 NestedScrollView nestedScrollView, LinearLayout linearLayout2) {
        super(component, root, unused);
        // Fields are picked by parameter position, not by type. topContainer is the first
        // FrameLayout and bottomContainer the second, and favoriteItem and downloadItem are the
        // first and second function items.
        topContainer = frameLayout;
        bottomContainer = frameLayout2;
        favoriteItem = userFunctionItemView;
        downloadItem = userFunctionItemView2;
        bgImage = imageView;
        userInfoLayout = userInfoBaseBinding;
        textLayout = textLinearBinding;
        // contentLayout takes the last LinearLayout argument, linearLayout2, not the one that
        // comes before the scroll view.
        contentLayout = linearLayout2;
    }

    /**
     * Subclasses decide how a new value, possibly null, is stored and applied.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
}
