/*
 * Binding for a LinearLayout root that includes the common title layout as the nested
 * headerBinding, kept by ContainerBaseBinding. Invalidation, pending checks and executeBindings
 * all pass on to the header, so refreshing this binding refreshes the title too.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class IncludeTitleBinding extends ContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: the include in slot 0, the root, is include_common_title, and its binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
    }

    public long mDirtyFlags = -1;

    public IncludeTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private IncludeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AbstractTitleBarBinding) bindings[1]);
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.headerBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding or the header has work.
        return headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's own flag.
        executeBindingsOn(headerBinding);
    }
}
