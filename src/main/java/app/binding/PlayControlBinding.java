/*
 * Binds a three-button playback row: a LinearLayout root with iv_play_last, iv_play and
 * iv_play_next image views, handed to ThreeImageBinding. The constructor maps four slots, clears
 * the root's tag, stores itself on the root under R.id.dataBinding and marks itself dirty. No
 * variables exist, so executeBindings just clears the flag and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class PlayControlBinding extends ThreeImageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_last, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.iv_play_next, 3);
    }

    /**
     * -1 until the first executeBindings; invalidateAll resets it to 0x1 and requests a rebind.
     */
    public long dirtyFlags = -1;

    public PlayControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayControlBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // ThreeImageBinding takes the iv_play view (slot 2) first, then iv_play_last (slot 1),
        // then iv_play_next (slot 3).
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
