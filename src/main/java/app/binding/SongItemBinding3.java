package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.hotenka.R;

/**
 * Binds a song row of a cover image and two texts in a LinearLayout. It extends ViewDataBinding
 * directly and so holds its own view fields instead of passing them to a base. There are no
 * variables, and executeBindings only clears the dirty flag, so the cover, title and singer are
 * filled by other code.
 */
public class SongItemBinding3 extends ViewDataBinding {

    /**
     * Sends the cover, title and singer ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_singer, 3);
    }

    public final ShapeableImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvSinger;
    /**
     * Uses bit 0x1 after the constructor's invalidateAll; the initial -1 is always replaced.
     */
    public long mDirtyFlags = -1;

    public SongItemBinding3(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SongItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.ivCover = (ShapeableImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvSinger = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registering on the root lets the library hand this instance back for that view.
        root.setTag(R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; the three views are not written by binding.
            mDirtyFlags = 0;
        }
    }
}
