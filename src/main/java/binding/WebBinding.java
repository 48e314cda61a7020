/*
 * Binds a web page layout: an included common title bar and a LinearLayout container. The binding
 * forwards its lifecycle to the included title binding, so invalidating, checking pending work and
 * executing bindings each cover the title bar as well as this binding's own flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.AbstractTitleBarBinding;
import com.solsazo.hotenka.R;

public class WebBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots. The include set on slot 0, the root, declares that slot 1 holds the binding
        // of an included include_common_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // The container takes slot 2.
        sViewsWithIds.put(R.id.ll_web, 2);
    }

    public final AbstractTitleBarBinding includedTitle;
    public final LinearLayout webContainer;
    public long mDirtyFlags = -1;

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.includedTitle = (AbstractTitleBarBinding) bindings[1];
        this.webContainer = (LinearLayout) bindings[2];
        // Makes this binding the container of the title binding.
        setContainedBinding(this.includedTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating this binding also invalidates the title bar, so both rebind.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending while the title bar has work left, even after its own flag
        // has been cleared.
        return includedTitle.hasPendingBindings();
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
        // Runs the title bar's bindings after clearing the flag, so one rebind here also refreshes
        // the include.
        executeBindingsOn(includedTitle);
    }
}
