/*
 * Binds a list screen whose root LinearLayout includes the common title layout and holds a status
 * view and a RecyclerView found by id. No variables are declared, so executeBindings only clears
 * its flags and runs the title binding. Pending and invalidation state cover both this binding and
 * the title.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class PlaylistListBinding extends ListBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The 4-slot array holds the root at 0, the included title binding at 1, and the status
        // view and list at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public PlaylistListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlaylistListBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1, (AbstractTitleBarBinding) objects[1], (MultipleStatusView) objects[2], (RecyclerView) objects[3]);
        // Marks the title binding as contained here, so its rebinds are driven by this binding.
        setContainedBinding(titleBar);
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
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
