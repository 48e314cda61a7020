/*
 * Binds the recording-finished control row: a root LinearLayout with id-mapped re-sing, record,
 * save-karaoke and done views. No variables or observed fields exist, so binding only resets the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class RecordDoneBinding extends PlayControlLayoutBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_re_sing, 1);
        sViewsWithIds.put(R.id.iv_record, 2);
        sViewsWithIds.put(R.id.ll_save_karaoke, 3);
        sViewsWithIds.put(R.id.iv_save_karaoke, 4);
        sViewsWithIds.put(R.id.ll_record_done, 5);
    }

    public RecordDoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecordDoneBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the base constructor: slot 2 (iv_record) and slot 4
        // (iv_save_karaoke), then the LinearLayouts at slot 1 (ll_re_sing), 5 (ll_record_done) and
        // 3 (ll_save_karaoke). The root at slot 0 only has its tag cleared.
        super(bindingComponent, root, 0, (ImageView) objects[2], (ImageView) objects[4], (LinearLayout) objects[1], (LinearLayout) objects[5], (LinearLayout) objects[3]);
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report work until the scheduled
            // executeBindings resets it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
