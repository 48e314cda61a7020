/*
 * Abstract binding for a layout that includes two child layouts, exposing their bindings as final
 * fields, one a SimpleLinearBinding and one a CoverItemBinding. The constructor passes the
 * remaining arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistContainerBindingBase extends ViewDataBinding {

    @NonNull
    public final SimpleLinearBinding emptyPlaylistBinding;
    @NonNull
    public final CoverItemBinding mineItemBinding;

    public PlaylistContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                        @NonNull SimpleLinearBinding emptyPlaylistBinding, @NonNull CoverItemBinding mineItemBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPlaylistBinding = emptyPlaylistBinding;
        this.mineItemBinding = mineItemBinding;
    }
}
