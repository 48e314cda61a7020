/*
 * Holds a thumbnail image view and title and subtitle text views as public final fields, set once
 * from the values the subclass's constructor resolves.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AbstractThumbnailItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    public AbstractThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumbnail
        , TextView tvTitle
        , TextView tvSubtitle
    ) {
        // The subclass passes 0 as the observed field count, because nothing in this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
