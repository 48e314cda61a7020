/*
 * Binding for a list-status layout that includes the common title bar and a MultipleStatusView,
 * built on SubListStatusBinding. The included title layout's binding is stored as toolbar and
 * registered as contained. Each lifecycle call forwards to it: invalidateAll invalidates it,
 * hasPendingBindings consults it, and executeBindings clears this binding's flag and then runs the
 * toolbar's bindings.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class CommonTitleStatusListBinding extends SubListStatusBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 3 matches the slot count. The root LinearLayout at slot 0 declares one
        // include, include_common_title, whose binding lands in slot 1. multiple_view comes by id
        // at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"include_common_title"},
                new int[]{1},
                new int[]{R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiple_view, 2);
    }

    public long mDirtyFlags = -1L;

    public CommonTitleStatusListBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonTitleStatusListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local-field count of 1 and the title binding in slot 1 go to the superclass, which
        // exposes that binding as toolbar.
        super(bindingComponent, root, 1,
                (AbstractTitleBarBinding) bindings[1],
                (com.classic.common.MultipleStatusView) bindings[2]);

        if (toolbar != null) {
            setContainedBinding(toolbar);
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
        // Invalidating the toolbar here makes a full rebind of this layout cover the included
        // title bar too.
        toolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The toolbar's own pending work is reported here too, so this binding is not seen as up
        // to date while the toolbar still has work to do.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // executeBindingsOn applies the toolbar's pending bindings now, in the same pass.
        executeBindingsOn(this.toolbar);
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
