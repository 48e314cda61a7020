/*
 * Binding for an ad item layout: a FrameLayout root holding the ivAdPlaceholder image and the
 * tvAdContent text. It declares no variables or observed fields, so setVariable returns false and
 * a rebind only resets mDirtyFlags; the constructor maps the views, attaches itself to the root
 * and schedules the first rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solsazo.hotenka.R;

public class AdItemBinding extends ViewDataBinding {

    /**
     * Gives each mapped view id its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_placeholder, 1);
        sViewsWithIds.put(R.id.tv_ad_content, 2);
    }

    public final ImageView ivAdPlaceholder;
    public final TextView tvAdContent;
    /**
     * -1 is nonzero, so hasPendingBindings reports work even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public AdItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivAdPlaceholder = (ImageView) bindings[1];
        this.tvAdContent = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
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
