/*
 * Abstract holder for a simple LinearLayout row that exposes only its root layout. Its two
 * constructors accept the same three views in different orders.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout root;

    public SimpleLinearBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView tvLabel
        , TextView tvLabelInfo

        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.root = rootLayout;
    }
    /**
     * Has the same effect as the first constructor: only rootLayout is kept, whatever position it
     * arrives in.
     */
    public SimpleLinearBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvLabel
            , TextView tvLabelInfo
            , LinearLayout rootLayout

    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.root = rootLayout;
    }
}
