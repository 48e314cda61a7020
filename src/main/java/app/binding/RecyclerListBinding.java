/*
 * Binds a layout whose only view is a RecyclerView, which is also the root. mapBindings gets a
 * single slot and no id table, the root's tag is cleared, the root is tagged with this binding and
 * everything is invalidated. A rebind only resets the dirty flag, because nothing is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

@SuppressWarnings("unused")
public class RecyclerListBinding extends RecyclerListBindingBase  {

    public long mDirtyFlags = -1;

    public RecyclerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 1 and there is no table, because slot 0 is the root RecyclerView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // The tag is reset to null once mapBindings has placed the view.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets
                // it.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
