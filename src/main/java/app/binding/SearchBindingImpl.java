/*
 * Builds the search screen binding from a nine-slot array and keeps the included search home
 * binding in step with it. The constructor links the included binding as contained, clears view
 * tags, registers the binding on the root and calls invalidateAll. executeBindings clears its own
 * flags and then runs the included binding's pass, and hasPendingBindings reports true if either
 * binding has work. setVariable and onFieldChange accept nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.BannerAdContainer;

/**
 * The search screen. It includes the search home layout as searchHistory and drives that binding
 * from its own executeBindings, hasPendingBindings and invalidateAll.
 */
public class SearchBindingImpl extends SearchBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, the MultipleStatusView, and its binding is
        // placed in slot 2 of the array.
        includedLayouts.setIncludes(1, new String[] {"layout_search_ytb_default"}, new int[] {2}, new int[] {R.layout.layout_search_ytb_default});
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 8. Slot 0 is the root LinearLayout, and slots 1 and 2 come from the
        // tagged status view and the include.
        viewsWithIds.put(R.id.fl_ad_container, 3);
        viewsWithIds.put(R.id.ll_title, 4);
        viewsWithIds.put(R.id.iv_search_icon, 5);
        viewsWithIds.put(R.id.et_search, 6);
        viewsWithIds.put(R.id.iv_cancel_input, 7);
        viewsWithIds.put(R.id.rv_result, 8);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[6], (BannerAdContainer) bindings[3],
                (ImageView) bindings[7], (ImageView) bindings[5], (SearchHomeBinding) bindings[2],
                (LinearLayout) bindings[4], (MultipleStatusView) bindings[1], (RecyclerView) bindings[8],
                (LinearLayout) bindings[0]);
        // link the included search history binding back to this binding
        ViewDataBinding includedBinding = this.searchHistory;
        // Linking makes this binding the container of the included one, so the included binding's
        // rebind requests go through here; the check covers an empty slot.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        statusView.setTag(null);
        llTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There are no own expressions. The included history binding is processed through
     * executeBindingsOn(searchHistory).
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchHistory);
    }

    public  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if only searchHistory was invalidated after a pass, the own flags are 0 but
        // this call still returns true.
        if (searchHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Own bit 0x2 is set first and the child is invalidated next, so both bindings are marked
        // before this binding requests its pass.
        searchHistory.invalidateAll();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): searchHistory
        flag 1 (0x2L): null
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
