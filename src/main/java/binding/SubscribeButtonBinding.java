/*
 * Binds a layout that has more than one root view and hands its two TextViews to
 * AbstractTwoTextBinding. There are no variables. The constructor tags every root with this
 * binding and marks it dirty, and executeBindings then only clears the flag.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.binding.AbstractTwoTextBinding;
import com.solsazo.hotenka.R;

public class SubscribeButtonBinding extends AbstractTwoTextBinding {

    public long mDirtyFlags = -1;

    public SubscribeButtonBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, both found by tag with no id map. Because the layout has several roots,
        // mapBindings receives the whole array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    private SubscribeButtonBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the root for the superclass.
        super(bindingComponent, roots[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
        ((TextView) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);
        // Tags every root view with this binding instead of a single root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }
}
