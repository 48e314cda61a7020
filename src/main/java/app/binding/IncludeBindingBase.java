/*
 * Holds a ViewGroup container and a content View as final public fields for subclasses, passing
 * the binding component, root and local field count straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBindingBase extends ViewDataBinding {

    @NonNull
    public final ViewGroup container;
    @NonNull
    public final View contentView;

    public IncludeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                              @NonNull ViewGroup container, @NonNull View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentView = contentView;
    }
}
