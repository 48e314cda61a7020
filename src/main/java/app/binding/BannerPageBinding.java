/*
 * Base binding for a banner page, holding its banner, the banner's indicator and a multi-status
 * view as final fields that a subclass constructor sets once.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.classic.common.MultipleStatusView;
import com.solsazo.sybezo.ui.custom.BannerIndicator;
import com.youth.banner.Banner;

public abstract class BannerPageBinding extends ViewDataBinding {
    public final Banner banner;
    public final BannerIndicator bannerIndicator;
    public final MultipleStatusView statusView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking by
     * it.
     */
    public BannerPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, BannerIndicator bannerIndicator, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerIndicator = bannerIndicator;
        this.statusView = statusView;
    }
}
