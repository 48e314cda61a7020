/*
 * Binds a screen made of an included common title bar above a RecyclerView, with no variables of
 * its own. Because the included title has its own binding, every step is forwarded to it.
 * invalidateAll invalidates it, hasPendingBindings also asks it, and executeBindings runs its
 * pending work after clearing this binding's flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsazo.hotenka.R;

public class ListWithTitleBinding extends TitledRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Three slots, matching the count passed to mapBindings. The include_common_title layout
        // sits inside slot 0 and its binding lands in slot 1, and rv_list is found by id into slot
        // 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"include_common_title"}, new int[] {1}, new int[] {R.layout.include_common_title});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_list, 2);
    }

    public long dirtyFlags = -1L;

    public ListWithTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewIds));
    }

    private ListWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AbstractTitleBarBinding) bindings[1]
            , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.includedTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only once this binding's own flag is clear, so the method returns
        // true if either binding still has work left.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the title binding's pending updates as part of this same pass.
        executeBindingsOn(includedTitle);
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
