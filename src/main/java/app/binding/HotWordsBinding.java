/*
 * Binds a hot-words layout with a FrameLayout root and one id-mapped TextView. The TextView goes
 * to the base's rootView field, and the root FrameLayout is kept here in hotWordsContainer. No
 * variables are bound, so only the dirty flag changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class HotWordsBinding extends BaseViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout hotWordsContainer;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_hot_words, 1);
    }

    public HotWordsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HotWordsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The fourth argument of the base constructor becomes rootView, so rootView holds slot 1,
        // the TextView, and not the root view.
        super(bindingComponent, root, 0, (TextView) objects[1]);
        this.hotWordsContainer = (FrameLayout) objects[0];
        this.hotWordsContainer.setTag(null);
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
