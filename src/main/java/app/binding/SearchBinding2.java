/*
 * Binds a search layout under a LinearLayout root that has a search bar, a MultipleStatusView and
 * a RecyclerView, and declares no variables. The constructor maps four slots, hands them to
 * KaraokeFragmentBinding and marks the binding dirty. executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import binding.KaraokeFragmentBinding;
import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class SearchBinding2 extends KaraokeFragmentBinding {

    /**
     * Maps the search bar, status view and list ids to slots 1, 2 and 3; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.multiple_view, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public long mDirtyFlags = -1;

    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 2, 0, 3 to match the base constructor. Slots 1 and
        // 0 are both LinearLayouts, so putting them in the wrong order would compile.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (MultipleStatusView) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering the binding on the root lets the data binding library return this instance
        // for that view.
        root.setTag(R.id.dataBinding, this);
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
        // No variables are declared for this layout, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; nothing is bound into the views.
            mDirtyFlags = 0;
        }
    }
}
