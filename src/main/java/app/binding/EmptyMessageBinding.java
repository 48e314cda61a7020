/*
 * Binds a static layout that has no variables: a NestedScrollView in slot 0 and one linear layout
 * found by id. The constructor maps the view tree, clears the tag of the slot-0 view, registers
 * the binding on the root and marks it dirty. executeBindings then only clears that flag, because
 * there is nothing to write to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class EmptyMessageBinding extends SingleViewBaseBinding {

    /**
     * Maps the layout id to slot 1 of the two-slot array built by mapBindings; slot 0 holds the
     * scroll container.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.empty_no_message, 1);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * single 0x1 bit before any binding runs.
     */
    public long dirtyFlags = -1L;

    public EmptyMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private EmptyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
