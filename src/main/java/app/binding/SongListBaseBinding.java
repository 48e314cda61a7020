/*
 * Abstract holder for a song-list section's views: an expand button, a function container, the
 * recycler view and three labels. The constructor keeps each one as a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SongListBaseBinding extends ViewDataBinding {

    // views
    public final ImageView btnSimpleExpand;
    public final LinearLayout functionContainer;
    public final RecyclerView recyclerView;
    public final TextView tvItemLabel;
    public final TextView tvItemNum;
    public final TextView tvLabel;

    /**
     * Parameters map one-to-one onto the fields of the same name, in declaration order.
     */
    public SongListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView btnSimpleExpand
        , LinearLayout functionContainer
        , RecyclerView recyclerView
        , TextView tvItemLabel
        , TextView tvItemNum
        , TextView tvLabel
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.btnSimpleExpand = btnSimpleExpand;
        this.functionContainer = functionContainer;
        this.recyclerView = recyclerView;
        this.tvItemLabel = tvItemLabel;
        this.tvItemNum = tvItemNum;
        this.tvLabel = tvLabel;
    }
}
