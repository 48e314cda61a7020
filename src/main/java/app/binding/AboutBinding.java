/*
 * Wires a layout's views into the AbstractAboutBinding fields and keeps a dirty flag for the data
 * binding runtime. The constructor has mapBindings fill a three-slot array, passes slots 1 and 2
 * up as the status view and text view, tags the root with itself and then invalidates. No
 * variables are bound, so executeBindings only clears the flag and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

@SuppressWarnings("unused")
public class AboutBinding extends AbstractAboutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is always the
        // layout root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 1);
        sViewsWithIds.put(R.id.tv_about, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1;

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.classic.common.MultipleStatusView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the binding be looked up again from the view.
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
            // Clearing to 0 is all the work, and it makes hasPendingBindings report false until
            // the next invalidateAll.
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
