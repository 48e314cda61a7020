/*
 * Binding for a banner layout whose root is a MultipleStatusView. It finds the banner and its
 * indicator by id and passes them, together with the root, to BannerPageBinding. No variables are
 * bound, so executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class BannerBinding extends BannerPageBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        // These take slots 1 and 2; slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.banner_indicator, 2);
    }

    public long mDirtyFlags = -1L;

    public BannerBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root in slot 0 is also the superclass's third view argument, so the status view and
        // the binding root are the same object.
        super(bindingComponent, root, 0,
                (com.youth.banner.Banner) bindings[1],
                (com.solsazo.sybezo.ui.custom.BannerIndicator) bindings[2],
                (com.classic.common.MultipleStatusView) bindings[0]);

        ((com.classic.common.MultipleStatusView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
