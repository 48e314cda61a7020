/*
 * Binds the playlist action menu dialog: four TextViews (edit, share, delete and cancel) inside a
 * LinearLayout root, exposed as final fields. The public constructor has mapBindings fill five
 * slots from the id table, and the private constructor casts and stores them. No variables are
 * declared, so each rebind only clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class PlaylistMenuDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_edit_playlist, 1);
        sViewsWithIds.put(R.id.tv_share_playlist, 2);
        sViewsWithIds.put(R.id.tv_delete_playlist, 3);
        // Slots 1 to 4 match the indexes read in the private constructor, and the root takes slot
        // 0 to make five entries.
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }

    public final TextView tvEditPlaylist;
    public final TextView tvSharePlaylist;
    public final TextView tvDeletePlaylist;
    public final TextView tvCancel;
    public long mDirtyFlags = -1;

    public PlaylistMenuDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlaylistMenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0);
        this.tvEditPlaylist = (TextView) bindings[1];
        this.tvSharePlaylist = (TextView) bindings[2];
        this.tvDeletePlaylist = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets the library find this binding from the dialog's
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the first pass; hasPendingBindings reports true until executeBindings
            // resets it.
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
        // No variables are defined, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag changes because no expressions are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
