/*
 * Holds twelve views as final fields that a subclass constructor sets once: five BottomChildView
 * items, the main and pip FrameLayout containers, a LinearLayout, a BottomNavigationView, two
 * FragmentContainerView hosts and a NoScrollViewPager. It has no binding logic of its own;
 * rebinding and variable handling come from subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.solsazo.sybezo.ui.custom.BottomChildView;
import com.solsazo.sybezo.ui.custom.BottomNavigationView;
import com.solsazo.sybezo.ui.custom.NoScrollViewPager;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * There is no bc2 field; the bottom items are bc1 and bc3 to bc6.
     */
    public final BottomChildView bc1;
    public final BottomChildView bc3;
    public final BottomChildView bc4;
    public final BottomChildView bc5;
    public final BottomChildView bc6;
    public final FrameLayout mainContainer;
    public final FrameLayout pipContainer;
    public final LinearLayout tabChild;
    public final BottomNavigationView bottomNav;
    public final FragmentContainerView navMainFragment;
    public final FragmentContainerView playDetailFragment;
    public final NoScrollViewPager viewPager;

    /**
     * Parameters match the field order below, so a subclass must pass its views in exactly this
     * sequence.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomChildView bc1, BottomChildView bc3, BottomChildView bc4, BottomChildView bc5, BottomChildView bc6, FrameLayout mainContainer, FrameLayout pipContainer, LinearLayout tabChild, BottomNavigationView bottomNav, FragmentContainerView navMainFragment, FragmentContainerView playDetailFragment, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bc1 = bc1;
        this.bc3 = bc3;
        this.bc4 = bc4;
        this.bc5 = bc5;
        this.bc6 = bc6;
        this.mainContainer = mainContainer;
        this.pipContainer = pipContainer;
        this.tabChild = tabChild;
        this.bottomNav = bottomNav;
        this.navMainFragment = navMainFragment;
        this.playDetailFragment = playDetailFragment;
        this.viewPager = viewPager;
    }
}
