/*
 * Binds the search home layout by view id, with no variables or expressions. The public
 * constructor maps nine slots. The private one hands all nine views to SearchHomeBinding, clears
 * the scroll view's tag, registers the binding on the root and calls invalidateAll, which sets
 * 0x1L and schedules a pass. That pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solsazo.hotenka.R;

public class SearchHomeBindingImpl extends SearchHomeBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8, leaving slot 0 for the root, which is the NestedScrollView.
        viewsWithIds.put(R.id.ll_hot, 1);
        viewsWithIds.put(R.id.rv_hot, 2);
        viewsWithIds.put(R.id.ll_search_history, 3);
        viewsWithIds.put(R.id.tv_delete_history, 4);
        viewsWithIds.put(R.id.ll_delete_edit, 5);
        viewsWithIds.put(R.id.tv_delete_done, 6);
        viewsWithIds.put(R.id.tv_delete_all, 7);
        viewsWithIds.put(R.id.rv_search_history, 8);
    }

    public SearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private SearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[4],
                (NestedScrollView) bindings[0]);
        // The scroll view is the root, and its plain tag is cleared after mapping; the keyed tag
        // set next is stored separately and is not affected.
        scrollView.setTag(null);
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
     * Starts at -1L, so hasPendingBindings reports pending work until the first executeBindings.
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
                // The mapping defines only bit 0x1, so this is the full set of flags for this
                // binding.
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
