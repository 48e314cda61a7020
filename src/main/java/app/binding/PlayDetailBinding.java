/*
 * Concrete binding for a play detail screen. Its FrameLayout root contains a LinearLayout, and the
 * two include a bottom bar layout and a title layout. The screen also has a ViewPager and two
 * FrameLayout containers. mapBindings fills a seven-slot array from the include and id tables, the
 * slots go to ViewPagerLayoutBinding, and both included bindings are registered as children.
 * Invalidation, pending checks and execution all cascade to the two includes, because the screen
 * has no variables of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solsazo.hotenka.R;

public class PlayDetailBinding extends ViewPagerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root FrameLayout, includes layout_play_bottom_bar into slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_play_bottom_bar"}, new int[]{3}, new int[]{R.layout.layout_play_bottom_bar});
        // Slot 1, the inner LinearLayout, includes layout_play_detail_title into slot 2. Each
        // parent view needs its own setIncludes call.
        sIncludes.setIncludes(1, new String[]{"layout_play_detail_title"}, new int[]{2}, new int[]{R.layout.layout_play_detail_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_play, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        // The ids take slots 4 to 6, so the array size of 7 covers slots 0 to 6.
        sViewsWithIds.put(R.id.fl_ytb_container, 6);
    }

    public long mDirtyFlags = -1;

    public PlayDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlayDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to PlayerControlBinding2 and slot 3 to MarqueePlayerBinding. If an
        // include produces another binding type, the cast throws ClassCastException.
        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (FrameLayout) bindings[6], (PlayerControlBinding2) bindings[2], (MarqueePlayerBinding) bindings[3], (ViewPager) bindings[4]);
        // Both includes are registered as children so this binding drives their rebinds.
        setContainedBinding(this.titleInclude);
        setContainedBinding(this.layoutTitle);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both includes are invalidated too, so a full rebind reaches every part of the screen.
        titleInclude.invalidateAll();
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: layoutTitle is only asked when titleInclude has nothing pending.
        return titleInclude.hasPendingBindings() || layoutTitle.hasPendingBindings();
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
        // Clears the local flag first, then runs each include's pending bindings in a fixed order.
        executeBindingsOn(titleInclude);
        executeBindingsOn(layoutTitle);
    }
}
