/*
 * Abstract base whose toolbar field is itself an AbstractTitleBarBinding, the binding of an
 * included title bar. It sits next to a MultipleStatusView, and a subclass supplies both once.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.classic.common.MultipleStatusView;

public abstract class SubListStatusBinding extends ViewDataBinding {
    public final AbstractTitleBarBinding toolbar;
    public final MultipleStatusView statusView;

    public SubListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractTitleBarBinding toolbar, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.statusView = statusView;
    }
}
