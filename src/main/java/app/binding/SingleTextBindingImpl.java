/*
 * Binds a layout whose root is a single TextView. mapBindings, with one slot and no id table,
 * returns just the root, which becomes tvText. No variables or expressions are bound, so after the
 * constructor's invalidateAll each pass only clears mDirtyFlags.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class SingleTextBindingImpl extends SingleTextBinding {

    public SingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // tvText is the root itself, so this clears the root's plain tag, while the next line
        // writes a keyed tag on the same view.
        tvText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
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
