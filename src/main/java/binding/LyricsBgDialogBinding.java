/*
 * Binds a lyrics background picker: a close ImageView at slot 1 and a RecyclerView at slot 2
 * inside a LinearLayout root. It extends the app.binding class of the same simple name, which
 * receives both views. There are no variables, so rebinding only resets the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.solsazo.hotenka.R;

/**
 * The superclass is written with its full package because it has the same simple name as this
 * class.
 */
public class LyricsBgDialogBinding extends app.binding.LyricsBgDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        // Slots 1 and 2 must match the indexes passed to the superclass constructor, and the array
        // size is 3.
        sViewsWithIds.put(R.id.rv_bg, 2);
    }

    public long mDirtyFlags = -1;

    public LyricsBgDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LyricsBgDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView and RecyclerView casts must match the layout's view types.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit and then calling requestRebind queues one executeBindings pass,
            // which only clears the flag.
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
        // No observables are registered because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
