/*
 * Binds a LinearLayout containing a title and a RecyclerView, with no variables. The constructor
 * maps three slots but passes only the list and the title to IncludeBindingBase. It then marks the
 * binding dirty, and executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.solsazo.hotenka.R;

public class SectionTitleBinding extends IncludeBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    /**
     * Holds bit 0x1 after the constructor's invalidateAll; -1 never survives construction.
     */
    public long mDirtyFlags = -1;

    public SectionTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the title at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the list before the title, so the slots go in as 2, 1. The
        // root in slot 0 is not handed over; it is reached only through the binding's root view.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This schedules the first pass; since executeBindings writes nothing, its only effect is
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables belong to this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This resets the flag only; the title and list are filled by other code.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
