/*
 * Binding for a layout that includes the common title bar and holds a MultipleStatusView. The
 * included layout has its own binding, which this class registers as contained and keeps in step
 * with itself. invalidateAll invalidates the title bar too, hasPendingBindings checks it after
 * this binding's own flag, and executeBindings runs it after clearing that flag.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class CommonTitleStatusBinding extends ListStatusBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are three slots. The root LinearLayout at slot 0 declares the include_common_title
        // layout, whose binding mapBindings places in slot 1. multiple_view is found by id at slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_common_title"},
                new int[]{1},
                new int[]{R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CommonTitleStatusBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonTitleStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AbstractTitleBarBinding) bindings[1],
                (com.classic.common.MultipleStatusView) bindings[2]);

        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The title bar is invalidated as well, so a full rebind here also refreshes the included
        // layout.
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, so anything waiting on
        // this binding also waits for the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // executeBindingsOn runs the title bar's pending bindings in the same pass as this
        // binding's own.
        executeBindingsOn(this.titleBar);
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
