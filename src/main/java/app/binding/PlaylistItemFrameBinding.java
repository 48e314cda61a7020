/*
 * Binds a FrameLayout wrapper whose only looked-up child is a LinearLayout item container, handed
 * to IncludeBindingBase. The constructor maps two slots, clears contentView's tag, stores itself
 * on the root and marks itself dirty; with no variables, executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class PlaylistItemFrameBinding extends IncludeBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_container, 1);
    }

    public long dirtyFlags = -1;

    public PlaylistItemFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root, 1 is ll_item_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlaylistItemFrameBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The LinearLayout (slot 1) goes first, then the root FrameLayout (slot 0).
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[0]
                );
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending only between the start or an invalidateAll and the next executeBindings, since
        // nothing else in this class sets the flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
