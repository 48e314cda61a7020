/*
 * Abstract data-binding base for a layout with a ViewPager, two FrameLayouts and two included
 * layouts. The included layouts' own bindings are kept as layoutTitle and titleInclude, so callers
 * reach those inner views through them. A concrete subclass builds all five and passes them with
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLayout flYtbContainer;
    public final PlayerControlBinding2 layoutTitle;
    public final MarqueePlayerBinding titleInclude;
    public final ViewPager viewPager;

    public ViewPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout flYtbContainer, PlayerControlBinding2 layoutTitle, MarqueePlayerBinding titleInclude, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.flYtbContainer = flYtbContainer;
        this.layoutTitle = layoutTitle;
        this.titleInclude = titleInclude;
        this.viewPager = viewPager;
    }
}
