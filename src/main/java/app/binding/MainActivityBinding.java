/*
 * Binds the main screen layout: a ConstraintLayout root holding a paging view, two fragment
 * containers, navigation containers and a bottom navigation view with five bottom child views. The
 * constructor fills a 13-slot array from the view tree, casts each slot and passes the views to
 * HomeBinding in that constructor's parameter order, which differs from slot order. It then clears
 * the root's tag, stores itself on the root and marks itself dirty. With no bound variables,
 * executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.BottomChildView;
import com.solsazo.sybezo.ui.custom.BottomNavigationView;
import com.solsazo.sybezo.ui.custom.NoScrollViewPager;

public class MainActivityBinding extends HomeBinding {

    /**
     * The bottom child ids are not numbered in slot order (bc_1 is slot 7, bc_6 slot 8, bc_4 slot
     * 9, bc_3 slot 10, bc_5 slot 11), so a cast below must follow these slot numbers, not the id
     * suffix.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.nav_main_fragment, 2);
        sViewsWithIds.put(R.id.play_detail_fragment, 3);
        sViewsWithIds.put(R.id.fl_nav_container, 4);
        sViewsWithIds.put(R.id.ll_nav_container, 5);
        sViewsWithIds.put(R.id.nav_layout, 6);
        sViewsWithIds.put(R.id.bc_1, 7);
        sViewsWithIds.put(R.id.bc_6, 8);
        sViewsWithIds.put(R.id.bc_4, 9);
        sViewsWithIds.put(R.id.bc_3, 10);
        sViewsWithIds.put(R.id.bc_5, 11);
        sViewsWithIds.put(R.id.fl_ytb_pip_container, 12);
    }

    /**
     * -1 makes everything read as pending until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MainActivityBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The five bottom child views go in as slots 7, 10, 9, 11, 8, which is bc_1, bc_3, bc_4,
        // bc_5, bc_6 in that order; reordering these casts would hand HomeBinding the wrong tabs.
        super(
                bindingComponent,
                root,
                0,
                (BottomChildView) bindings[7],
                (BottomChildView) bindings[10],
                (BottomChildView) bindings[9],
                (BottomChildView) bindings[11],
                (BottomChildView) bindings[8],
                (FrameLayout) bindings[4],
                (FrameLayout) bindings[12],
                (LinearLayout) bindings[5],
                (BottomNavigationView) bindings[6],
                (FragmentContainerView) bindings[2],
                (FragmentContainerView) bindings[3],
                (NoScrollViewPager) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Queues the first pass so executeBindings runs and clears the flag set just above.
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
