/*
 * Binds a song share card: a ConstraintLayout root with four id-mapped TextViews for intro, play,
 * countdown and share. Nothing is bound from data, so the binding methods only manage the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class SongShareBinding extends PlaylistCardBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_song_intro, 1);
        sViewsWithIds.put(R.id.tv_play_tv, 2);
        sViewsWithIds.put(R.id.tv_countdown, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
    }

    public SongShareBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SongShareBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the base constructor: slot 3 (tv_countdown), 2 (tv_play_tv), 4
        // (tv_share) and 1 (tv_song_intro), then the root at slot 0.
        super(bindingComponent, root, 0, (TextView) objects[3], (TextView) objects[2], (TextView) objects[4], (TextView) objects[1], (ConstraintLayout) objects[0]);
        this.rootLayout.setTag(null);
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
            // Uses 2 rather than 1, but hasPendingBindings only tests for nonzero, so either value
            // marks work pending.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No declared variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
