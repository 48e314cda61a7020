/*
 * Base binding pairing an included title bar binding with a multi-status view, both final fields
 * that the subclass constructor sets once.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.classic.common.MultipleStatusView;

public abstract class ListStatusBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view.
     */
    public final AbstractTitleBarBinding titleBar;
    public final MultipleStatusView statusView;

    public ListStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AbstractTitleBarBinding titleBar, MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.statusView = statusView;
    }
}
