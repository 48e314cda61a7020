/*
 * Fits the empty song list layout to SingleViewBaseBinding. mapBindings fills two slots, the
 * scroll root and one LinearLayout found by id. The LinearLayout goes up to the base, the root is
 * tagged with this binding, and everything is invalidated. With no variables, a rebind only resets
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

@SuppressWarnings("unused")
public class EmptySongListBinding extends SingleViewBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view goes to slot 1, since slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.empty_no_song, 1);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1;

    public EmptySongListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and empty_no_song at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptySongListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count; nothing in this layout is observed.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from its root view.
        root.setTag(R.id.dataBinding, this);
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
            // Nothing is bound, so clearing the flag is the whole rebind.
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
