/*
 * Binds the karaoke screen layout. The layout has no variables of its own and mostly nests five
 * child bindings for included layouts. Static tables tell mapBindings where each include and each
 * ID-bearing view sits in an 18-slot array, and the constructor hands those slots to the base
 * class and registers the children. Invalidation, pending checks and binding passes are each
 * forwarded from this object to every child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.ui.custom.HorizontalRecyclerView;
import com.solsazo.sybezo.ui.custom.MarqueeTextView;

public class KaraokeActivityBinding extends KaraokeBaseBinding  {

    /**
     * Covers slots 0 to 17 of the bindings array. Each setIncludes call below names a parent slot,
     * the slots its included bindings land in, and their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 holds three includes placed in slots 3, 6 and 7. Slot 1 holds the
        // animation include at 5, and slot 2 holds the tips include at 4.
        sIncludes.setIncludes(0, new String[]{"include_karaoke_player_control", "include_karaoke_model_choose", "include_karaoke_sing"},
                new int[]{3, 6, 7},
                new int[]{R.layout.include_karaoke_player_control, R.layout.include_karaoke_model_choose,
                R.layout.include_karaoke_sing});
        sIncludes.setIncludes(1, new String[]{"include_karaoke_anim"}, new int[]{5}, new int[]{R.layout.include_karaoke_anim});
        sIncludes.setIncludes(2, new String[]{"include_karaoke_tips"}, new int[]{4}, new int[]{R.layout.include_karaoke_tips});
        // Views found by resource ID take the remaining slots, 8 through 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.iv_faq, 12);
        sViewsWithIds.put(R.id.fl_ytb_container, 13);
        sViewsWithIds.put(R.id.seek_audio, 14);
        sViewsWithIds.put(R.id.tv_start_time, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.rv_record_list, 17);
    }

    // views
    public final FrameLayout containerLayout;
    public final SingleContainerBaseBinding tipsBinding;

    public KaraokeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array filled with views
        // and child binding objects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KaraokeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[13]
            , (ImageButton) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (KaraokeWaveBinding) bindings[5]
            , (TwoTextBinding) bindings[6]
            , (ThreeImageBinding) bindings[3]
            , (PlayControlLayoutBase) bindings[7]
            , (FrameLayout) bindings[2]
            , (HorizontalRecyclerView) bindings[17]
            , (SeekBar) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (MarqueeTextView) bindings[10]
            , (LinearLayout) bindings[8]
            );
        // Registering each included binding as contained links it to this parent, so the child's
        // rebind requests are routed through here.
        setContainedBinding(this.layoutRecording);
        setContainedBinding(this.layoutModelChoose);
        setContainedBinding(this.layoutPlayControl);
        setContainedBinding(this.layoutRecordControl);
        // Tags used only to locate views during mapBindings are cleared once the views are
        // captured.
        this.viewRoot.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout = (FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.tipsBinding = (SingleContainerBaseBinding) bindings[4];
        setContainedBinding(this.tipsBinding);
        // Storing this binding on the root under R.id.dataBinding lets the data-binding library
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with a single
                // nonzero bit, which is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so a full refresh reaches every included layout and not
        // only this shell.
        layoutPlayControl.invalidateAll();
        tipsBinding.invalidateAll();
        layoutRecording.invalidateAll();
        layoutModelChoose.invalidateAll();
        layoutRecordControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the same lock that writers use. The children are
        // then asked in turn, and the first one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPlayControl.hasPendingBindings()) {
            return true;
        }
        if (tipsBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutRecording.hasPendingBindings()) {
            return true;
        }
        if (layoutModelChoose.hasPendingBindings()) {
            return true;
        }
        if (layoutRecordControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, so they are simply cleared before the children run.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings at once, so every included layout is
        // current when this pass returns.
        executeBindingsOn(layoutPlayControl);
        executeBindingsOn(tipsBinding);
        executeBindingsOn(layoutRecording);
        executeBindingsOn(layoutModelChoose);
        executeBindingsOn(layoutRecordControl);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never schedules a rebind.
        return false;
    }
}
