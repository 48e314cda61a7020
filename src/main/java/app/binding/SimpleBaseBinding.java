/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root and local
 * field count and keeps no view fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public SimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ignored) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
