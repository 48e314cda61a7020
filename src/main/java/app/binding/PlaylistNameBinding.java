/*
 * Resolves the playlist name dialog layout for AbstractPlaylistNameBinding. mapBindings fills six
 * slots, the root and five id-mapped views, and the constructor reorders them into the super call.
 * It then clears the root's tag, tags the root with itself and invalidates. No variables exist, so
 * executeBindings only clears the dirty flag and setVariable returns false for every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

@SuppressWarnings("unused")
public class PlaylistNameBinding extends AbstractPlaylistNameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the super call's order. For example, et_playlist_name is
        // slot 4 but is passed first, and iv_cancel_input is slot 5 but is passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.et_playlist_name, 4);
        sViewsWithIds.put(R.id.iv_cancel_input, 5);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1;

    public PlaylistNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root and 1 to 5 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlaylistNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.solsazo.sybezo.ui.custom.StatusTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the rebind it requests sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
