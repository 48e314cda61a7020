/*
 * Binds the playlist screen: a NestedScrollView root holding a LinearLayout with two included
 * cover items, plus two PlaylistMineLayout sections found by id. The public constructor maps six
 * slots: 0 is the root, 1 is the LinearLayout, 2 and 3 are the include bindings, and 4 and 5 are
 * the sections. The two cover-item bindings are registered as children. invalidateAll,
 * hasPendingBindings and executeBindings pass each call on to both children, so they refresh with
 * this binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CoverItemBinding;
import app.binding.PlaylistMineBaseBinding;
import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.PlaylistMineLayout;

/** Binding of fragment_playlist: the two included cover items, then the saved and created playlist sections. */
public class PlaylistBinding extends PlaylistMineBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 1 names the LinearLayout as parent of both includes, which share one layout and go
        // to slots 2 and 3.
        sIncludes.setIncludes(1, new String[]{"item_mine_playlist_no_binding", "item_mine_playlist_no_binding"}, new int[]{2, 3}, new int[]{R.layout.item_mine_playlist_no_binding, R.layout.item_mine_playlist_no_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pml_save, 4);
        // Slots 4 and 5 follow the include slots, so the array needs six entries.
        sViewsWithIds.put(R.id.pml_create, 5);
    }

    public long mDirtyFlags = -1;

    public PlaylistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores slots 2 and 3 as firstItem and secondItem, so these fields exist
        // only after this call returns.
        super(bindingComponent, root, 2, (CoverItemBinding) bindings[2], (CoverItemBinding) bindings[3], (PlaylistMineLayout) bindings[4], (PlaylistMineLayout) bindings[5]);
        // Both items are registered as contained bindings, which links each child to this binding
        // for the calls below.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Each child is invalidated before this binding requests its own rebind.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The || stops early: if firstItem has a pass due, secondItem is not asked.
        return firstItem.hasPendingBindings() || secondItem.hasPendingBindings();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Child bindings run in order, first then second, after this binding's flag is cleared.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
}
