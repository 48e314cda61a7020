/*
 * Binds a LinearLayout root that includes the empty_playlist_self and
 * item_mine_playlist_no_binding layouts and forwards each binding step to their bindings.
 * mapBindings inflates the includes into slots 1 and 2, the constructor adopts them as contained
 * bindings, and invalidateAll marks this binding and both children dirty. executeBindings clears
 * its own mask and then runs each child's pending work. hasPendingBindings stays true while this
 * binding or either child has work left.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class PlaylistContainerBindingImpl extends PlaylistContainerBindingBase {

    /**
     * Declares that the root in slot 0 includes two layouts whose bindings land in slots 1 and 2,
     * matched by position across the name, slot and layout-id arrays.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"empty_playlist_self", "item_mine_playlist_no_binding"},
                new int[]{1, 2},
                new int[]{R.layout.empty_playlist_self, R.layout.item_mine_playlist_no_binding});
    }

    public long mDirtyFlags = -1L;

    public PlaylistContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table is null because no plain views are looked up by id; the three slots are the
        // root and the two includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private PlaylistContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (SimpleLinearBinding) bindings[1],
                (CoverItemBinding) bindings[2]);
        // the included bindings point back to this container
        ViewDataBinding mine = emptyPlaylistBinding;
        // Registering as parent routes each child's rebind requests through this binding, so they
        // run inside its executeBindings.
        if (mine != null) setContainedBinding(mine);
        mine = mineItemBinding;
        if (mine != null) setContainedBinding(mine);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children bind after this mask is cleared; each call does work only if that child has
        // pending bindings.
        executeBindingsOn(emptyPlaylistBinding);
        executeBindingsOn(mineItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPlaylistBinding.hasPendingBindings()) {
            return true;
        }
        if (mineItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds them
        // dirty too.
        emptyPlaylistBinding.invalidateAll();
        mineItemBinding.invalidateAll();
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
