/*
 * Abstract base that holds the views of a search-history header: two image buttons, a label and
 * the root layout, all supplied once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBaseBinding extends ViewDataBinding {
    public final ImageView ivDelete;
    public final ImageView ivSearch;
    public final TextView tvSearchHistory;
    public final ConstraintLayout rootLayout;

    /**
     * The two ImageViews share a type, so passing them in the wrong order compiles but swaps
     * ivDelete and ivSearch.
     */
    public SectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivSearch, TextView tvSearchHistory, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.tvSearchHistory = tvSearchHistory;
        this.rootLayout = rootLayout;
    }
}
