/*
 * Binds a song list header by view id only. A three-slot array puts the root LinearLayout in slot
 * 0, the count text in slot 1 and the play-all image in slot 2, and the private constructor hands
 * slots 2 and 1 to SongListHeaderBinding in that order. With nothing to evaluate, invalidateAll
 * sets 0x1L and schedules a pass that just clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class SongListHeaderBindingImpl extends SongListHeaderBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_song_count, 1);
        viewsWithIds.put(R.id.iv_play_all, 2);
    }

    public SongListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private SongListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the ImageView first, so slot 2 comes before slot 1; swapping them would
        // fail at the casts.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    public  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id yields false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
