/*
 * Binds a layout whose root view is itself the RecyclerView, handed to ListBaseBinding. No id
 * table or includes are given, so mapBindings fills only slot 0. The rebind cycle sets and clears
 * one dirty bit.
 */
package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ListBaseBinding;
import com.solsazo.hotenka.R;

public class Plate2DynamicBinding extends ListBaseBinding {

    public long mDirtyFlags = -1;

    public Plate2DynamicBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 1 and both tables are null, because the only view needed is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private Plate2DynamicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same slot-0 object acts as both the binding root and the list given to the
        // superclass.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        ((RecyclerView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables whose changes need separate
            // tracking.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
