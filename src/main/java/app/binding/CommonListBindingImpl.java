package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

/**
 * A list page with an included title bar, a status view and a RecyclerView. The included title
 * binding is driven through this binding.
 */
public class CommonListBindingImpl extends SongsPageBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 here must match the slot cast to AbstractTitleBarBinding in the constructor.
        // Parent slot 0 is the LinearLayout root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.multiple_view, 2);
        viewsWithIds.put(R.id.rv_list, 3);
    }

    public CommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 to 3, including the include at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field matches flag 0 (header) in the mapping below.
        super(bindingComponent, root, 1, (AbstractTitleBarBinding) bindings[1],
                (MultipleStatusView) bindings[2], (RecyclerView) bindings[3]);
        // link the included title binding back to this binding
        ViewDataBinding includedBinding = this.header;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There are no own expressions. The included title binding gets its own turn through
     * executeBindingsOn(header).
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    public  long mDirtyFlags = -1L;

    /**
     * Pending work in the included title counts as pending work here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Own flags are reset before the included binding's invalidateAll, so both are marked for a full pass.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): header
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
