/*
 * Binds a LinearLayout root with the ll_add_song and ll_play_all layouts to a
 * PlaylistActionsBindingBase without binding any data. Three slots come from mapBindings; slots 1
 * and 2 go to the base constructor, and the root is registered and marked dirty. The dirty mask
 * holds one bit, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.PlaylistDetailInfo;

public class PlaylistActionsDialogBindingImpl extends PlaylistActionsBindingBase {

    /**
     * Slot numbers for the two ids; slot 0 is the root, found through its binding tag.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.ll_add_song, 1);
        sViewIds.put(R.id.ll_play_all, 2);
    }

    public PlaylistActionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root and the two id-mapped layouts, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private PlaylistActionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 and requests a rebind so the first frame clears the pending state.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Ignores the value: nothing is stored, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setPlaylistDetail(@Nullable PlaylistDetailInfo value) {
        // this layout binds nothing to the detail
    }

    /**
     * No variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
