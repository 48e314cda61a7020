/*
 * Concrete binding for a login layout. Its root LinearLayout includes a common title bar layout
 * and holds a login TextView. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated view tree into a three-slot array. The private constructor then casts the slots into
 * fields, registers the title bar as a nested binding and forces a first rebind. The layout has no
 * variables, so a rebind only forwards to the included title bar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class MainLoginBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes include_common_title, and that layout's binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // The login view takes slot 2, so the array size of 3 passed to mapBindings covers slots 0
        // to 2.
        sViewsWithIds.put(R.id.tv_login, 2);
    }

    public final AbstractTitleBarBinding titleBar;
    public final TextView loginButton;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public MainLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (AbstractTitleBarBinding) bindings[1];
        this.loginButton = (TextView) bindings[2];
        // Registers the title bar as a child so that rebinds and lifecycle reach it through this
        // binding.
        setContainedBinding(this.titleBar);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil find this instance from
        // the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidation cascades, so the included title bar is fully rebound as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the title bar still has work.
        return titleBar.hasPendingBindings();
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
        // Clears the local flag first, then runs the title bar's pending bindings immediately.
        executeBindingsOn(titleBar);
    }
}
