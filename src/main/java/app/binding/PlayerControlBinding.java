/*
 * Binds the player control layout: a root LinearLayout with thirteen id-mapped views. These are
 * save, add to playlist, karaoke and comment, a seek bar, start and end times, and the play mode,
 * previous, play, next and playlist buttons. It declares no variables, so all view fields live in
 * the base and binding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class PlayerControlBinding extends PlayerLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot numbers 1 to 13 index the 14-slot array from mapBindings; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_save, 1);
        sViewsWithIds.put(R.id.iv_save, 2);
        sViewsWithIds.put(R.id.ll_add_playlist, 3);
        sViewsWithIds.put(R.id.ll_karaoke, 4);
        sViewsWithIds.put(R.id.ll_comment, 5);
        sViewsWithIds.put(R.id.seek_audio, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_end_time, 8);
        sViewsWithIds.put(R.id.iv_play_model, 9);
        sViewsWithIds.put(R.id.iv_play_last, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.iv_play_next, 12);
        sViewsWithIds.put(R.id.iv_playlist, 13);
    }

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order. The first is slot 10
        // (iv_play_last), then 11, 12, 9, 2 and 13, then the four LinearLayouts 3, 5, 4 and 1, and
        // last the seek bar 6 and the times 7 and 8. Swapping slots here would wire the wrong view
        // to a base field.
        super(bindingComponent, root, 0, (ImageView) objects[10], (ImageView) objects[11], (ImageView) objects[12], (ImageView) objects[9], (ImageView) objects[2], (ImageView) objects[13],
                (LinearLayout) objects[3], (LinearLayout) objects[5], (LinearLayout) objects[4], (LinearLayout) objects[1], (SeekBar) objects[6], (TextView) objects[7], (TextView) objects[8]);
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
            mDirtyFlags = 1L;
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
