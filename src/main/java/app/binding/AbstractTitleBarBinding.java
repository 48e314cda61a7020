/*
 * Holds a title bar's back button, title text and root LinearLayout as public final fields,
 * assigned once from the values the subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout rootLayout;

    public AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton ibBack
        , TextView tvTitle
        , LinearLayout rootLayout
    ) {
        // The subclass passes 0 here, so ViewDataBinding tracks no observed fields for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.tvTitle = tvTitle;
        this.rootLayout = rootLayout;
    }
}
