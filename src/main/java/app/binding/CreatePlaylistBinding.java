/*
 * Binding for a layout with several root views, passed as an array. It maps label, count and
 * expand-button views by id and hands them, together with a LinearLayout and a RecyclerView, to
 * SongListBaseBinding. With no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.solsazo.hotenka.R;

public class CreatePlaylistBinding extends SongListBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not id-mapped; mapBindings fills them from the views' tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_item_num, 3);
        sViewsWithIds.put(R.id.tv_item_label, 4);
        sViewsWithIds.put(R.id.btn_simple_expand, 5);
    }

    public long mDirtyFlags = -1;

    public CreatePlaylistBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks every root; six slots cover the two tagged views and the four ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private CreatePlaylistBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the super constructor's order, not slot order: slot 5 comes first, then
        // 0 and 1, then slots 4, 3 and 2.
        super(bindingComponent, roots[0], 0, (ImageView) bindings[5], (LinearLayout) bindings[0], (RecyclerView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) bindings[1]).setTag(null);
        // Attaches this binding to each root, since there is no single root view.
        setRootTag(roots);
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
    }
}
