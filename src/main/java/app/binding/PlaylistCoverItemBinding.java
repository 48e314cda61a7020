/*
 * Concrete binding for a playlist cover row. Its ConstraintLayout root holds a ShapeableImageView
 * cover, title and song count texts, a Barrier, a choose icon and an into icon. mapBindings fills
 * a seven-slot array from the id table, and the constructor passes the slots to CoverItemBinding.
 * No variables are declared, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;

public class PlaylistCoverItemBinding extends CoverItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_song_count, 3);
        // The Barrier gets a slot because CoverItemBinding takes it as a constructor argument.
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.iv_choose, 5);
        sViewsWithIds.put(R.id.iv_into, 6);
    }

    /**
     * Starts at -1 so the row counts as pending until its first pass.
     */
    public long mDirtyFlags = -1;

    public PlaylistCoverItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PlaylistCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CoverItemBinding's order, not slot order: barrier (4), choose (5),
        // cover (1), into (6), song count (3), title (2), root (0).
        super(bindingComponent, root, 0, (Barrier) bindings[4], (ImageView) bindings[5], (ShapeableImageView) bindings[1], (ImageView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass right after the views are wired.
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
        // There are no includes, so only the local flag counts.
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
        // No view depends on data, so nothing else runs here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
