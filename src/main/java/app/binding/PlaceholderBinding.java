/*
 * Abstract binding that keeps one content view, stored as given after ViewDataBinding's own setup.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public final View contentView;

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
