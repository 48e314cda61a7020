/*
 * Binds a layout whose root is a NestedScrollView holding one LinearLayout with id empty_no_song,
 * and no data is bound to either. The constructor maps the inflated views into an array, hands the
 * LinearLayout to the superclass, registers itself on the root and calls invalidateAll to schedule
 * a first pass. executeBindings only resets the dirty mask that hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class EmptySongsBindingImpl extends SingleViewBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is always the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Bit mask of pending work, read and written under synchronized(this); the all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.empty_no_song, 1);
    }

    public EmptySongsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested for the root and the one id-mapped view, with no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private EmptySongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
