/*
 * Binds a recently-played screen: a root LinearLayout holding a content row with back and cancel
 * controls, a title, a subtitle, a RecyclerView list and a footer. All seven views go to
 * RecyclerBaseBinding. No variables are bound, so the binding only tracks the one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.RecyclerBaseBinding;
import com.solsazo.hotenka.R;

public class UserRecentlyPlayBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 1 to 7. Slot 0 is the root, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_footer, 7);
    }

    public long mDirtyFlags = -1;

    public UserRecentlyPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UserRecentlyPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: back button (2), cancel
        // image (4), content (1), list (6), title (3), subtitle (5), footer (7).
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty. The rebind requested next clears the flag and binds
            // nothing.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; resetting the flag ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
