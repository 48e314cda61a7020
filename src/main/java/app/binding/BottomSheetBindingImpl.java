/*
 * Binds a bottom sheet layout whose views are found by id only. The public constructor maps the
 * layout into a five-slot array. The private one casts each slot, hands the views to the base
 * class, registers the binding on the root and schedules a first pass. There are no variables or
 * expressions, so executeBindings only clears mDirtyFlags, and setVariable and onFieldChange
 * reject everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.MaxHeightRecyclerView;

public class BottomSheetBindingImpl extends SingerDetailBindingBase {

    public static final SparseIntArray viewsWithIds;
    static {
        // Keys are view ids and values are slots in the mapBindings array; slot 0 is the root, so
        // the ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.tv_done, 2);
        viewsWithIds.put(R.id.view_line, 3);
        viewsWithIds.put(R.id.rv_list, 4);
    }

    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast out of order to follow the base constructor's parameters: 4 is rv_list, 2
        // is tv_done, 1 is tv_title, 3 is view_line and 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0, (MaxHeightRecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1], (View) bindings[3], (ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * -1L makes hasPendingBindings true until the first executeBindings.
     */
    public  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
