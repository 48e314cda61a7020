/*
 * Binds the search screen: a LinearLayout root with a title row, back button, search EditText,
 * cancel-input image, status view and RecyclerView, all handed to SearchBinding. The constructor
 * maps seven slots, clears the root's tag, stores itself on the root under R.id.dataBinding and
 * queues the first bind. No variables are declared, so executeBindings only clears the dirty flag
 * and setVariable refuses every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class SearchActivityBinding extends SearchBinding {

    /**
     * Slots 1 to 6 in the order listed; slot 0 is the root, so mapBindings below asks for 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_cancel_input, 4);
        sViewsWithIds.put(R.id.multiple_view, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public long dirtyFlags = -1;

    public SearchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchActivityBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // SearchBinding takes the search field (3) first, then back button (2), cancel image (4),
        // title row (1), status view (5) and list (6).
        super(
                bindingComponent,
                root,
                0,
                (EditText) bindings[3],
                (ImageButton) bindings[2],
                (ImageView) bindings[4],
                (LinearLayout) bindings[1],
                (MultipleStatusView) bindings[5],
                (RecyclerView) bindings[6]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and requests a rebind, so the first frame runs executeBindings and
        // clears it.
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
