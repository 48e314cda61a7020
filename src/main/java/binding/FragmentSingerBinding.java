/*
 * Abstract base for the singer screen binding that keeps five views as final fields. Each field is
 * assigned once from the constructor arguments, and the subclass chooses which mapped view goes
 * into each slot.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSingerBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final LinearLayout optionsLayout;
    public final RecyclerView listView;
    public final TextView label;
    public final LinearLayout footerLayout;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in this parameter
     * order; SingerBinding passes slots 4, 3, 5, 2 and 1.
     */
    public FragmentSingerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, LinearLayout optionsLayout, RecyclerView listView, TextView label, LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.optionsLayout = optionsLayout;
        this.listView = listView;
        this.label = label;
        this.footerLayout = footerLayout;
    }
}
