/*
 * Binds a ConstraintLayout root with a title, a done text, a divider line and a list, and binds no
 * data. Five slots come from mapBindings and all go to SelectSongsBindingBase, including the root.
 * The constructor then registers on the root and sets one dirty bit, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsazo.hotenka.R;

public class SelectSongsBindingImpl extends SelectSongsBindingBase {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root; these four ids fill slots 1 to 4.
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.tv_done, 2);
        sViewIds.put(R.id.view_line, 3);
        sViewIds.put(R.id.rv_list, 4);
    }

    public SelectSongsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private SelectSongsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rv_list (slot 4) becomes recyclerView, tv_done (slot 2) doneText, tv_title (slot 1)
        // titleText, view_line (slot 3) lineView and the root (slot 0) rootLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (View) bindings[3],
                (ConstraintLayout) bindings[0]);
        // rootLayout is slot 0, so this clears the root's binding tag before the binding itself is
        // stored under R.id.dataBinding.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
