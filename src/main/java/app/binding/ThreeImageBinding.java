/*
 * Abstract data-binding base that keeps three ImageView references from one inflated layout as
 * final fields. A concrete subclass finds the views and passes them, with the root, to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivPrevious;
    public final ImageView ivNext;

    public ThreeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, ImageView ivPrevious, ImageView ivNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivPrevious = ivPrevious;
        this.ivNext = ivNext;
    }
}
