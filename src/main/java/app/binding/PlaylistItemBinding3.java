/*
 * Binds a playlist list item: a ConstraintLayout root with a cover, a title, a song count text, a
 * barrier and two images, passed to CoverItemBinding. The constructor maps seven slots, clears the
 * root's tag, stores itself on the root and marks itself dirty. There are no variables, so
 * executeBindings only zeroes the flag and every setVariable call returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;

public class PlaylistItemBinding3 extends CoverItemBinding {

    /**
     * Slots 1 to 6; slot 0 is the root, giving the array size 7 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_song_count, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.iv_into, 6);
    }

    /**
     * -1 until the first bind; invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1;

    public PlaylistItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaylistItemBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // CoverItemBinding's order is barrier (4), iv_choose (5), cover (1), iv_into (6), song
        // count (3), title (2), root (0).
        super(
                bindingComponent,
                root,
                0,
                (Barrier) bindings[4],
                (ImageView) bindings[5],
                (ShapeableImageView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0]
                );
        // rootLayout is slot 0, the root view, cleared before this binding is stored on it under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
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
