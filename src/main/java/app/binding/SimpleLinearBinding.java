/*
 * Abstract base that keeps the single TextView of a layout, passed in once by a subclass and final
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {
    public final TextView addButton;

    public SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
    }
}
