/*
 * Binds a static empty-state layout made of a NestedScrollView in slot 0, a linear layout and a
 * text view. It declares no variables, so setVariable returns false for every id. executeBindings
 * only clears the dirty flag that invalidateAll sets, and the class's job is to hand out typed
 * view references through its base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class EmptySongBinding extends SingleViewBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // These ids fill slots 1 and 2 of the three-entry array from mapBindings; slot 0 holds the
        // scroll container.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.empty_no_song, 1);
        sViewIds.put(R.id.tv_empty_content, 2);
    }

    public long dirtyFlags = -1L;

    public EmptySongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private EmptySongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings pass, which does nothing but clear the flag.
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
