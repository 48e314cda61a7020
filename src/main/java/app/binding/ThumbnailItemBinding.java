/*
 * Binds a layout that has several top-level views, so it takes an array of roots instead of one.
 * mapBindings fills four slots across all roots. The first root is given to ViewDataBinding, the
 * mapped views have their tags cleared, every root is tagged and the binding invalidates. No
 * variables are bound, so a rebind only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unused")
public class ThumbnailItemBinding extends AbstractThumbnailItemBinding  {

    /**
     * All bits are set until invalidateAll in the constructor stores 1.
     */
    public long mDirtyFlags = -1;

    public ThumbnailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots with no id table: the image at slot 3 is found and its tag cleared, but it is
        // not passed to the base.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root, though the other roots are tagged too.
        super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.ivThumbnail.setTag(null);
        ((android.widget.ImageView) bindings[3]).setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // The multi-root form of root tagging, so the binding can be found from any of the roots.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
