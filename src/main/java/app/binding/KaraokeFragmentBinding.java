/*
 * Binds the karaoke screen layout, which nests five included layouts. mapBindings uses sIncludes
 * and sViewsWithIds to fill an 18-slot array, and the constructor hands most slots to
 * KaraokeBaseBinding. It then makes every include binding a contained child, clears the tags of
 * the views it found, tags the root and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings each visit the includes in a fixed order after handling their own flags. As a
 * result, one rebind of this binding refreshes all of its children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.hotenka.R;

public class KaraokeFragmentBinding extends KaraokeBaseBinding  {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size, 18, covers slots 0 to 17; slot 17 is the highest index either table uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Each row names a parent slot, the include names, the slots their bindings land in, and
        // their layout resources. Here the view in slot 0 holds three includes, whose bindings go
        // to slots 3, 6 and 7.
        sIncludes.setIncludes(0, new String[] {"include_karaoke_player_control", "include_karaoke_model_choose", "include_karaoke_sing"}, new int[] {3, 6, 7}, new int[] {R.layout.include_karaoke_player_control, R.layout.include_karaoke_model_choose, R.layout.include_karaoke_sing});
        // The include inside the slot 1 container gets slot 5.
        sIncludes.setIncludes(1, new String[] {"include_karaoke_anim"}, new int[] {5}, new int[] {R.layout.include_karaoke_anim});
        // The slot 2 FrameLayout holds the tips include, whose binding lands in slot 4; that is
        // why tipsInclude reads bindings[4].
        sIncludes.setIncludes(2, new String[] {"include_karaoke_tips"}, new int[] {4}, new int[] {R.layout.include_karaoke_tips});
        // Id-mapped views take slots 8 to 17, after the root, the two include containers and the
        // five include bindings.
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
    /**
     * Slot 1, the container that holds the slot 5 include.
     */
    @NonNull
    public final FrameLayout rootContainer;
    /**
     * The binding of the tips include, kept here instead of in the base class.
     */
    @NonNull
    public final SingleContainerBaseBinding tipsInclude;

    public long mDirtyFlags = -1;

    public KaraokeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes mapBindings inflate-bind the included layouts and put their
        // binding objects in the array next to plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private KaraokeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observed field count given to ViewDataBinding. Slots 3, 5, 6 and 7 are binding
        // objects, not views, so they are cast to binding types.
        super(bindingComponent, root, 4, (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            ,
            (KaraokeWaveBinding) bindings[5]
            ,
            (TwoTextBinding) bindings[6]
            ,
            (ThreeImageBinding) bindings[3]
            ,
            (PlayControlLayoutBase) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.solsazo.sybezo.ui.custom.HorizontalRecyclerView) bindings[17]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.solsazo.sybezo.ui.custom.MarqueeTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
        );
        // attach the included layouts to this binding
        if (layoutPlayControl != null) {
            // Each include is made contained in this binding before the first invalidation runs.
            setContainedBinding(layoutPlayControl);
        }

        if (layoutModelChoose != null) {
            setContainedBinding(layoutModelChoose);
        }

        if (layoutRecordControl != null) {
            setContainedBinding(layoutRecordControl);
        }

        if (layoutRecording != null) {
            setContainedBinding(layoutRecording);
        }

        // With the array built, these views' tags are reset to null.
        this.viewRoot.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[1];
        this.rootContainer.setTag(null);
        // Assigned after the super call, so setContainedBinding below can register it as a child
        // like the other four includes.
        this.tipsInclude = (SingleContainerBaseBinding) bindings[4];
        if (this.tipsInclude != null) {
            setContainedBinding(this.tipsInclude);
        }

        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full rebind of this binding's own state; any non-zero value
                // counts as pending.
                mDirtyFlags = 16;
        }
        // Each include is also marked fully dirty, so the next executeBindings pass refreshes
        // every child. The order matches hasPendingBindings and executeBindings.
        layoutRecordControl.invalidateAll();
        tipsInclude.invalidateAll();
        layoutPlayControl.invalidateAll();
        layoutModelChoose.invalidateAll();
        layoutRecording.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Once its own flags are clear, the binding is still pending if any include is. The first
        // include found pending ends the check.
        if (layoutRecordControl.hasPendingBindings()) {
            return true;
        }
        if (tipsInclude.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayControl.hasPendingBindings()) {
            return true;
        }
        if (layoutModelChoose.hasPendingBindings()) {
            return true;
        }
        if (layoutRecording.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this runs executeBindingsOn for each include, in the same order
        // invalidateAll visits them.
        executeBindingsOn(layoutRecordControl);
        executeBindingsOn(tipsInclude);
        executeBindingsOn(layoutPlayControl);
        executeBindingsOn(layoutModelChoose);
        executeBindingsOn(layoutRecording);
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
