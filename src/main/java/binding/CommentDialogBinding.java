/*
 * Binds the comment dialog layout: title, close and comment texts, a multiple-status view and a
 * RecyclerView list under a root LinearLayout. The constructor maps six view slots, passes five
 * views to MultipleStatusBaseBinding, tags the root and marks itself dirty. The layout has no
 * variables, so setVariable refuses every id and executeBindings just clears the flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.MultipleStatusBaseBinding;
import com.classic.common.MultipleStatusView;
import com.solsazo.hotenka.R;

public class CommentDialogBinding extends MultipleStatusBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_close, 2);
        sViewsWithIds.put(R.id.multiple_view, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
    }

    public long mDirtyFlags = -1;

    public CommentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, and 1 to 5 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MultipleStatusBaseBinding's constructor order: slot 3 is the status
        // view, 4 the list, 2 the close text, 5 the comment text and 1 the title.
        super(bindingComponent, root, 0, (MultipleStatusView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
                // Only this binding's own flag matters, since there are no included bindings to
                // ask.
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
