/*
 * Base binding for a cover item row: a constraint barrier, a cover image, an extra image, an icon,
 * count and title texts and the root ConstraintLayout. Each is a final field that a subclass
 * supplies through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CoverItemBinding extends ViewDataBinding {
    /**
     * A Barrier only positions other views in the layout and shows nothing itself.
     */
    public final Barrier barrier;
    /**
     * Despite its name, this holds an ImageView, not a binding.
     */
    public final ImageView emptyPlaylistBinding;
    public final ShapeableImageView coverImage;
    public final ImageView intoIcon;
    public final TextView countText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public CoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView emptyPlaylistBinding, ShapeableImageView coverImage, ImageView intoIcon, TextView countText, TextView titleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.emptyPlaylistBinding = emptyPlaylistBinding;
        this.coverImage = coverImage;
        this.intoIcon = intoIcon;
        this.countText = countText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
