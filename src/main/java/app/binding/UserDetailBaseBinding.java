/*
 * Abstract holder for the user detail layout. As public fields it keeps the app bar, coordinator,
 * tab layout, back button, title row, nickname text, subscribe button, view-pager container and
 * pager. It also holds the included function-layout binding and the singer variable that the
 * subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsazo.sybezo.logic.bean.SingerInfo;
import com.solsazo.sybezo.ui.custom.UserDetailSubscribeButton;

public abstract class UserDetailBaseBinding extends ViewDataBinding {
    // views
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final DslTabLayout dslTabLayout;
    public final ImageButton ibBack;
    /**
     * This is a child binding rather than a view. The subclass registers it as contained and
     * forwards invalidation and execution to it.
     */
    public final SingerItemBaseBinding2 functionLayout;
    public final LinearLayout llTitle;
    public final TextView tvNickName;
    public final UserDetailSubscribeButton tvSubBtn;
    public final FrameLayout viewPagerContainer;
    public final ViewPager viewSongLayout;
    // variables
    public SingerInfo mSingerInfo;

    public UserDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CoordinatorLayout coordinatorLayout
        , DslTabLayout dslTabLayout
        , ImageButton ibBack
        , SingerItemBaseBinding2 functionLayout
        , LinearLayout llTitle
        , CollapsingToolbarLayout toolbarLayout
        , TextView tvNickName
        , UserDetailSubscribeButton tvSubBtn
        , FrameLayout viewPagerContainer
        , ViewPager viewSongLayout
        ) {
        super(bindingComponent, root, localFieldCount
        );
        // The appBar argument is stored under the name appBarLayout.
        this.appBarLayout = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.dslTabLayout = dslTabLayout;
        this.ibBack = ibBack;
        this.functionLayout = functionLayout;
        this.llTitle = llTitle;
        this.tvNickName = tvNickName;
        this.tvSubBtn = tvSubBtn;
        this.viewPagerContainer = viewPagerContainer;
        this.viewSongLayout = viewSongLayout;
    }
    /**
     * UserDetailActivityBinding implements this by storing the singer in mSingerInfo, setting its
     * dirty bit and requesting a rebind; that field is then read at the start of each binding
     * pass.
     */
    public abstract void setSingerInfo(SingerInfo SingerInfo);
}
