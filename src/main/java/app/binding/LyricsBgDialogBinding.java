/*
 * Base binding for a dialog layout with a close button and a RecyclerView for backgrounds, both
 * final fields that a subclass constructor sets once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LyricsBgDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RecyclerView bgRecyclerView;

    public LyricsBgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, RecyclerView bgRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.bgRecyclerView = bgRecyclerView;
    }
}
