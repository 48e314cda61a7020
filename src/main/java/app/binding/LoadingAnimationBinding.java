/*
 * Binding for a loading layout: a root FrameLayout that holds a Lottie animation view. The
 * animation view goes to PlaceholderBinding and the root is kept here as frameLayout. With no
 * bound variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import com.solsazo.hotenka.R;

public class LoadingAnimationBinding extends PlaceholderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The animation view takes slot 1 by id; the root takes slot 0 through its tag.
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout frameLayout;

    public LoadingAnimationBinding(final androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: the root and the animation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LoadingAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.airbnb.lottie.LottieAnimationView) bindings[1]);

        // The root gets its own typed field here because the super call receives only the
        // animation view.
        this.frameLayout = ((android.widget.FrameLayout) bindings[0]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
