/*
 * Binds a layout built around a HorizontalRecyclerView and has no layout variables. mapBindings
 * gets no id table and no includes, so the single slot holds the HorizontalRecyclerView, which
 * becomes horizontalList. The binding methods only set, report and clear a dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;

public class HorizontalListBinding3 extends HorizontalListBinding2 {

    public long dirtyFlags = -1L;

    public HorizontalListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private HorizontalListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalRecyclerView) bindings[0]
        );
        // Clears the list view's tag after mapping. The binding is then stored on the root under
        // R.id.dataBinding, so it can be looked up from that view later.
        this.horizontalList.setTag(null);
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
