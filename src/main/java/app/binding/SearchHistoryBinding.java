/*
 * Binds one search history row: a ConstraintLayout root with a search icon, a history TextView and
 * a delete icon found by id. Nothing is bound from data, so the binding methods only manage the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsazo.hotenka.R;

public class SearchHistoryBinding extends SectionBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.tv_search_history, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the base constructor: slot 3 (iv_delete), slot 1 (iv_search),
        // slot 2 (tv_search_history), then the root ConstraintLayout at slot 0.
        super(bindingComponent, root, 0, (ImageView) objects[3], (ImageView) objects[1], (TextView) objects[2], (ConstraintLayout) objects[0]);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
}
