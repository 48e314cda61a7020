/*
 * Binds the no-search-result empty state, a NestedScrollView root around one LinearLayout. That
 * LinearLayout, found through the id table at slot 1, is handed to SingleViewBaseBinding. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only manage one
 * dirty bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import app.binding.SingleViewBaseBinding;
import com.solsazo.hotenka.R;

public class EmptyNoSearchBinding extends SingleViewBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The table has one entry, so mapBindings fills a two-slot array: the root at 0 and this
        // view at 1.
        sViewsWithIds.put(R.id.empty_no_search, 1);
    }

    public long mDirtyFlags = -1;

    public EmptyNoSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyNoSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast to LinearLayout must match the view type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this instance when the view
        // is bound again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag and then requesting a rebind schedules one executeBindings pass,
            // which sets it back to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
