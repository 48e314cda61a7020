/*
 * Abstract holder for a compact player bar. It has a play/pause icon, a ProgressBar for playback
 * progress, a singer label, a MarqueeTextView title, a placeholder view and the ConstraintLayout
 * of the bar. Subclasses find these views and pass them in, and the constructor only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.solsazo.sybezo.ui.custom.MarqueeTextView;

public abstract class MarqueePlayerBinding extends ViewDataBinding {
    public final ImageView ivPlayPause;
    public final ProgressBar playProgress;
    public final TextView tvSinger;
    public final MarqueeTextView tvTitle;
    public final View viewPlayBarPlaceholder;
    public final ConstraintLayout layoutPlayBar;

    /**
     * The six views are kept exactly as passed, and the local field count goes straight to
     * ViewDataBinding.
     */
    public MarqueePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlayPause, ProgressBar playProgress, TextView tvSinger, MarqueeTextView tvTitle, View viewPlayBarPlaceholder, ConstraintLayout layoutPlayBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayPause = ivPlayPause;
        this.playProgress = playProgress;
        this.tvSinger = tvSinger;
        this.tvTitle = tvTitle;
        this.viewPlayBarPlaceholder = viewPlayBarPlaceholder;
        this.layoutPlayBar = layoutPlayBar;
    }
}
