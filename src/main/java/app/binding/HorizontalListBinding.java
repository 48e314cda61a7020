/*
 * Binds a layout whose root view is itself the horizontal recycler view. With no variables,
 * include table or id table, binding has nothing to set and only tracks the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;

public class HorizontalListBinding extends HorizontalListBaseBinding {
    public long mDirtyFlags = -1L;

    public HorizontalListBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot array is enough because the root is the only view mapped, and it lands in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HorizontalListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (HorizontalRecyclerView) objects[0]);
        this.horizontalList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 1L;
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
