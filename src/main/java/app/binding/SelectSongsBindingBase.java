/*
 * Abstract binding that holds a song-selection layout's list, title text, done text, divider view
 * and ConstraintLayout root as final public fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectSongsBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final View lineView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * doneText comes before titleText in the parameters but each is stored under its own name;
     * both are TextViews, so swapping them at a call site still compiles.
     */
    public SelectSongsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  @NonNull RecyclerView recyclerView, @NonNull TextView doneText, @NonNull TextView titleText,
                                  @NonNull View lineView, @NonNull ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.doneText = doneText;
        this.lineView = lineView;
        this.rootLayout = rootLayout;
    }
}
