/*
 * Binds a dialog layout whose root ConstraintLayout holds four TextViews (title, content, cancel
 * and confirm) and exposes them as final fields. The public constructor has mapBindings fill a
 * five-slot array: slot 0 is the root and slots 1 to 4 come from the id table. The private
 * constructor then casts each slot and registers the binding on the root view. No variables are
 * declared, so the dirty-flag cycle only schedules a rebind and clears the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class DialogMusicAlertBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the array indexes read in the private constructor, and the
        // size 5 given to mapBindings is one more than the highest slot.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }

    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvCancel;
    public final TextView tvOk;
    /**
     * The starting value of -1 sets every bit, but the constructor overwrites it through
     * invalidateAll before the binding is used.
     */
    public long mDirtyFlags = -1;

    public DialogMusicAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogMusicAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.tvCancel = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this instance under R.id.dataBinding lets the data binding library find the
        // binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks that a pass is due, and requestRebind schedules executeBindings,
            // which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use, so a
        // pass that is still pending is reported.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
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
