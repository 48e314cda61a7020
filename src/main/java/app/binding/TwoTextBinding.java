/*
 * Abstract data-binding base that holds a LinearLayout and two TextViews of one inflated layout as
 * final fields. A concrete subclass supplies the views and the root to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView tvYc;
    public final TextView tvBz;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView tvYc, TextView tvBz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvYc = tvYc;
        this.tvBz = tvBz;
    }
}
