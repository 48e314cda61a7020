/*
 * Binds a two-line item layout, a title and a subtitle text view inside a linear layout, and has
 * no layout variables. The constructor maps the three views, clears the layout's tag, registers
 * the binding on the root and marks it dirty. executeBindings then only clears the flag and writes
 * nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class ItemTitleSubtitleBinding extends SimpleLinearBaseBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // The two ids fill slots 1 and 2. The constructor passes the views to the base in the
        // order subtitle, title, layout, which must match the base constructor's parameter order.
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.tv_sub_title, 2);
    }

    public long dirtyFlags = -1L;

    public ItemTitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemTitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
        );
        // this.root is the layout field taken from slot 0, not the constructor parameter that has
        // the same name.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
