/*
 * Abstract ViewDataBinding base offering three constructors for subclasses; each one passes only
 * the binding component, root and local field count to ViewDataBinding and keeps no fields of its
 * own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding {

    public SingleViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ignored) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SingleViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewBase, TextView dummy) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public SingleViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
