/*
 * Binds the countdown dialog layout. The constructor maps its views by id into a four-slot array,
 * hands three TextViews to ThreeTextBinding, tags the root with this binding and marks it dirty.
 * The layout declares no variables, so setVariable refuses every id and executeBindings only
 * clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.solsazo.hotenka.R;

public class TimerDialogBinding extends ThreeTextBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the mapBindings array. Slot 0 is the root LinearLayout, so
        // these ids take slots 1 to 3.
        sViewsWithIds.put(R.id.tv_countdown_time, 1);
        sViewsWithIds.put(R.id.tv_countdown_pause, 2);
        sViewsWithIds.put(R.id.tv_countdown_cancel, 3);
    }

    /**
     * Any nonzero value means bindings are pending. The constructor's invalidateAll replaces the
     * initial -1 with 0x1.
     */
    public long mDirtyFlags = -1;

    public TimerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_countdown_pause) becomes actionText, slot 1 (tv_countdown_time) becomes
        // container and slot 3 (tv_countdown_cancel) becomes songCover.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
